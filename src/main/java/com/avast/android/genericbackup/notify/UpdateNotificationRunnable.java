/*
 * The main-thread step of updateProgress, which posts the notifier's current notification again.
 */
package com.avast.android.genericbackup.notify;

class UpdateNotificationRunnable implements Runnable {

	UpdateNotificationRunnable(BackupNotifier n) {
		notifier = n;
	}
	
	@Override
	public void run() {
		notifier.baseNotification.show(notifier.notification);
	}

	final BackupNotifier notifier;
}
