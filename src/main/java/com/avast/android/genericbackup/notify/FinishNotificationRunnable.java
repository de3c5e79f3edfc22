/*
 * The main-thread step of BackupNotifier.showFinished, which ends the ongoing state and posts the
 * result as dismissible.
 */
package com.avast.android.genericbackup.notify;

import android.app.Notification;

class FinishNotificationRunnable implements Runnable {

		FinishNotificationRunnable(BackupNotifier n) {
			notifier = n;
		}
		
		@Override
		public void run() {
			// remove the ongoing notification and put in a non-ongoing one
			notifier.baseNotification.stopOngoing(notifier.service, notifier.notification);
			notifier.notification.setFlags(Notification.FLAG_AUTO_CANCEL);
			notifier.baseNotification.show(notifier.notification);
			// The flags are reset so the reused object carries no auto-cancel into later posts.
			notifier.notification.setFlags(0);
		}

		final BackupNotifier notifier;
	}
