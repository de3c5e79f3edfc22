/*
 * Cancel handler bound to one StorageInfoTask. Cancelling with interruption also makes that task's
 * showToast and showMessage skip their posts.
 */
package com.avast.android.backup.app.home;

import android.content.DialogInterface;

/** Cancels the storage check when the dialog is cancelled. */
class GDriveCancelListener implements DialogInterface.OnCancelListener {

	final GDriveConfigurationFragment fragment;
	final StorageInfoTask task;

	GDriveCancelListener(final GDriveConfigurationFragment fragment, final StorageInfoTask task) {
		this.fragment = fragment;
		this.task = task;
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		task.cancel(true);
	}
}
