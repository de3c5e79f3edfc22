/*
 * Holds the HTTP transport and JSON factory shared by the Drive code, and turns a bare OAuth
 * access token into a credential.
 */
package com.avast.backup.drive.api;

import android.text.TextUtils;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.TokenResponse;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson.JacksonFactory;

public class DriveAuth {

	public static final HttpTransport HTTP_TRANSPORT = new NetHttpTransport();
	public static final JsonFactory JSON_FACTORY = new JacksonFactory();

	public static Credential credentialFromToken(String authToken) {
		GoogleCredential credential = null;
		// A null or empty token gives a null credential.
		if (!TextUtils.isEmpty(authToken)) {
			TokenResponse tr = new TokenResponse();
			tr.setAccessToken(authToken);
			// BackOffCredential makes every request built with this credential retry I/O failures
			// with backoff.
			credential = new BackOffCredential().setFromTokenResponse(tr);
		}
		return credential;
	}

}
