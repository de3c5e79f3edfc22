/*
 * Negative button handler for the Google Drive dialog. It reports refusal through
 * onGDriveDialogResult(false) and ignores the click once the fragment is detached.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

class GDriveDeclineListener implements DialogInterface.OnClickListener {
	final GDriveConfigurationFragment	fragment;

	GDriveDeclineListener(final GDriveConfigurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (fragment.isAdded()) {
			fragment.onGDriveDialogResult(false);
		}
	}
}
