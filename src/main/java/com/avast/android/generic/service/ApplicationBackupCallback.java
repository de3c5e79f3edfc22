package com.avast.android.generic.service;

/**
 * Work of a task the service was asked to start: on the service's worker thread, hands the task's
 * action and extras to what the service registered for that event.
 */
class ApplicationBackupCallback implements Runnable {
	final ApplicationBackup applicationBackup;

	ApplicationBackupCallback(ApplicationBackup applicationBackup) {
		this.applicationBackup = applicationBackup;
	}

	@Override
	public void run() {
		applicationBackup.service.sendEvent(applicationBackup.name, applicationBackup.extras);
	}
}
