/*
 * Forwards a send-button click to the feedback activity, which validates input before starting a
 * background send.
 */
package com.avast.android.generic.app.satisfaction;

import android.view.View;

/**
 * OnClickListener for feedback button.
 * 
 */
class FeedbackButtonListener implements View.OnClickListener {
	/** Reference to activity */
	final SatisfactionFeedbackActivity activity;

	FeedbackButtonListener(SatisfactionFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendFeedback();
	}
}
