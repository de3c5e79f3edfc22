/*
 * Records a feedback-form event, then opens the feedback activity from the fragment with empty
 * extras.
 */
package com.avast.android.generic.app.satisfaction;

import android.view.View;

/**
 * OnClickListener for specify feedback form button.
 *
 */
class OpenFormClickListener implements View.OnClickListener {

	final SatisfactionFragment fragment;

	OpenFormClickListener(SatisfactionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SatisfactionFragment.tracker.trackFeedbackForm();

		// The satisfaction activity stays open underneath.
		fragment.openFeedbackForm();
	}

}
