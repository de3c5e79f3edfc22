/*
 * Dismiss handler that finishes the share activity whenever its dialog is dismissed, by any means.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

class ShareImageDismissListener implements DialogInterface.OnDismissListener {

	final ShareImageActivity activity;

	ShareImageDismissListener(final ShareImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}

}
