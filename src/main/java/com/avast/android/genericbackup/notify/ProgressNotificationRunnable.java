/*
 * The main-thread step of BackupNotificationHelper.showJobProgress. It reads the static helper and
 * notification when it runs, not when it is constructed.
 */
package com.avast.android.genericbackup.notify;

import android.app.Notification;

import com.avast.android.generic.service.AvastService;

final class ProgressNotificationRunnable implements Runnable {

    ProgressNotificationRunnable(AvastService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // remove the ongoing notification and put in a non-ongoing one
        BackupNotificationHelper.baseNotification.stopOngoing(service, BackupNotificationHelper.notification);
        // Auto-cancel applies to this post only, and the flags go back to 0 because the shared
        // object is reused.
        BackupNotificationHelper.notification.setFlags(Notification.FLAG_AUTO_CANCEL);
        BackupNotificationHelper.baseNotification.show(BackupNotificationHelper.notification);
        BackupNotificationHelper.notification.setFlags(0);
    }

	final AvastService service;

}
