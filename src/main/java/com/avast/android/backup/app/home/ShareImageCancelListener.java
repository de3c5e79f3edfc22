/*
 * Dialog button handler that finishes the share activity, whatever button index it receives.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

class ShareImageCancelListener implements DialogInterface.OnClickListener {

	final ShareImageActivity activity;

	ShareImageCancelListener(final ShareImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
