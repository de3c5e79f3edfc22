/*
 * Positive button handler for the Google Drive dialog. It reports acceptance through
 * onGDriveDialogResult(true) and ignores the click once the fragment is detached.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

class GDriveAcceptListener implements DialogInterface.OnClickListener {
	final GDriveConfigurationFragment	fragment;

	GDriveAcceptListener(final GDriveConfigurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (fragment.isAdded()) {
			fragment.onGDriveDialogResult(true);
		}
	}
}
