/*
 * Dialog button handler that finishes the start activity, whatever button index triggered it.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

/** Cancellation of the start activity dialog action. */
class StartActivityCancelListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	StartActivityCancelListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}

}
