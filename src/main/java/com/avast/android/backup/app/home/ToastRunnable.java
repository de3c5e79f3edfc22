/*
 * Runnable that StorageInfoTask posts to show a long toast with a prepared message, using the
 * fragment's activity at the moment it runs.
 */
package com.avast.android.backup.app.home;

import android.widget.Toast;

class ToastRunnable implements Runnable {
	final StorageInfoTask	task;
	final String			message;

	ToastRunnable(final StorageInfoTask task, final String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(task.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
	}
}
