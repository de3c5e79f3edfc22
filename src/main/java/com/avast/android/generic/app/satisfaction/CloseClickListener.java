/*
 * Records a close event, then closes the satisfaction screen through its fragment.
 */
package com.avast.android.generic.app.satisfaction;

import android.view.View;

/**
 * OnClickListener for close dialog button.
 *
 */
class CloseClickListener implements View.OnClickListener {

	final SatisfactionFragment fragment;

	CloseClickListener(SatisfactionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SatisfactionFragment.tracker.trackClose();

		// finishWithResult replies with arg1 2 when a reply messenger is set, then finishes the
		// activity.
		fragment.finishWithResult();
	}

}
