package com.avast.android.generic.app.satisfaction;

import com.avast.android.generic.app.about.FeedbackException;
import com.avast.android.generic.app.about.FeedbackSender;
import com.avast.android.generic.update.FeedbackType;

/**
 * Task used to send feedback to server.
 * 
 */
class FeedbackSendTask implements Runnable {
	final SatisfactionFeedbackActivity activity;

	FeedbackSendTask(SatisfactionFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			//wait for diagnostics data
			activity.dataReady.acquire();
			// give the permit back so a later send does not block
			activity.dataReady.release();
		} catch (InterruptedException exc) {
			SatisfactionFeedbackActivity.LOG.warn("problem while waiting in thread", exc);
		}
		final String email = activity.emailField.getText().toString();
		final String message = activity.messageField.getText().toString();

		FeedbackSender sender = new FeedbackSender(activity);
		try {
			//if user doesn't want send logs
			if (!activity.includeLogsRow.isChecked()) {
				// clear data or next sending will contain them
				activity.diagnosticsInfo = null;
				activity.diagnosticsData = null;
				activity.connectionHelper = null;
			}
			activity.postResult(sender.sendFeedback(email, email, message, FeedbackType.CUSTOM_FEEDBACK, activity.connectionHelper,
					activity.diagnosticsData, activity.diagnosticsInfo));
		} catch (FeedbackException e) {
			SatisfactionFeedbackActivity.LOG.error("Error while sending message", e);
			activity.postResult(false);
		}

	}
}
