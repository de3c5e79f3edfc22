/*
 * Receives upload progress from BillingHttp as a 0–100 percentage of the request body.
 */
package com.avast.android.billing.internal.rest;

public interface ProgressListener {
	void onProgress(String state, long length, int progress);
}
