/*
 * Posted from the updater's finally block; on the UI thread it calls updateRows(false) if the
 * fragment is still attached.
 */
package com.avast.android.backup.app.settings;

class ResetUiTask implements Runnable {

	final BackupItemInfoUpdater updater;

	ResetUiTask(BackupItemInfoUpdater updater) {
		super();
		this.updater = updater;
	}

	@Override
	public void run() {
		if (updater.fragment.isAdded()) {
			// when finished, reset UI
			updater.fragment.updateRows(false);
		}
	}
}
