/*
 * The main-thread step of the BackupNotifier constructor, which starts the notification as
 * ongoing.
 */
package com.avast.android.genericbackup.notify;

class StartNotificationRunnable implements Runnable {

	StartNotificationRunnable(BackupNotifier n) {
        notifier = n;
    }
	
	@Override
	public void run() {
		notifier.baseNotification.startOngoing(notifier.service, notifier.notification);		
	}

	final BackupNotifier notifier;
}
