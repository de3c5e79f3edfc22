/*
 * Cancels the device-list loading task when its dialog is cancelled; cancel(true) allows the
 * running background thread to be interrupted, and AsyncTask then calls onCancelled.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

class CancelTaskListener implements DialogInterface.OnCancelListener {
	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	/**
	 * Loading task representation.
	 */
	final LoadDevicesTask task;

	CancelTaskListener(BrowseBackupFragment fragment, LoadDevicesTask task) {
		super();
		this.fragment = fragment;
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		task.cancel(true);
	}
}
