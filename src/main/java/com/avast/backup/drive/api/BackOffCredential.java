/*
 * GoogleCredential that first runs the normal credential setup on each request and then installs
 * an exponential backoff handler, so that I/O failures are retried after growing delays.
 */
package com.avast.backup.drive.api;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.HttpBackOffIOExceptionHandler;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.util.ExponentialBackOff;

import java.io.IOException;

/**
 * Use backoff handler on Google drive api
 */
final class BackOffCredential extends GoogleCredential {

	@Override
	public void initialize(HttpRequest request) throws IOException {
		super.initialize(request);
		// Each request gets its own ExponentialBackOff, so retry state is never shared between
		// requests.
		request.setIOExceptionHandler(new HttpBackOffIOExceptionHandler(
				new ExponentialBackOff()));
	}
}
