/*
 * Posted to the UI thread after a send, it shows the outcome and then closes the progress dialog.
 */
package com.avast.android.generic.app.satisfaction;

/**
 * Notifier showing result to user
 * 
 */
class ResultNotifier implements Runnable {
	final SatisfactionFeedbackActivity activity;
	final boolean success;

	ResultNotifier(SatisfactionFeedbackActivity activity, boolean success) {
		this.activity = activity;
		this.success = success;
	}

	@Override
	public void run() {
		activity.showResult(success);
		activity.dismissProgress();
	}
}
