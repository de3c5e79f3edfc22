/*
 * Posted to the UI thread after a successful sync step. If the fragment is still attached, it
 * dismisses any progress dialog, ignoring dismissal errors, then calls updateRows(true).
 */
package com.avast.android.backup.app.settings;

class DismissProgressTask implements Runnable {

	final BackupItemInfoUpdater updater;

	DismissProgressTask(BackupItemInfoUpdater updater) {
		super();
		this.updater = updater;
	}

	@Override
	public void run() {
		if (updater.fragment.isAdded()) {
			try {
				if (updater.progressDialog != null) {
					this.updater.progressDialog.dismiss();
				}
			} catch (Exception e) {
				// ignore
			}
			this.updater.fragment.updateRows(true);
		}
	}
}
