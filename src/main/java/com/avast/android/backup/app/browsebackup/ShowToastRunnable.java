package com.avast.android.backup.app.browsebackup;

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
		Toast.makeText(task.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
	}
}
