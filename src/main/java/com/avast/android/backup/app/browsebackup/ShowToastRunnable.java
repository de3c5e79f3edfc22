/*
 * Shows a long toast with the given message for LoadDevicesTask, and does nothing once the
 * fragment no longer has an activity, e.g. after detaching.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.widget.Toast;

class ShowToastRunnable implements Runnable {

	final LoadDevicesTask task;

	final String message;

	ShowToastRunnable(LoadDevicesTask task, String message) {
		super();
		this.task = task;
		this.message = message;
	}

	@Override
	public void run() {
		Context context = task.fragment.getActivity();
		if (context == null) {
			return;
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
