/*
 * Reports a failed backup or restore job, or a license failure, both as a status-bar notification
 * and as a local broadcast to the app's screens. Both report methods run under the public lock
 * that BackupNotifier also takes. They leave the helper and the notification they built in static
 * fields, which ErrorNotificationRunnable and ProgressNotificationRunnable read later on the main
 * thread. Each broadcast intent is also stored as the last intent state under a separate
 * stateLock, so a screen that starts later can fetch it through getLastIntentState until
 * clearLastIntent drops it.
 */
package com.avast.android.genericbackup.notify;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.notification.AvastNotification;
import com.avast.android.generic.notification.AvastPendingIntent;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.generic.notification.IntentType;
import com.avast.android.generic.service.AvastService;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.log.Logger;

public class BackupNotificationHelper {
    /**
     * Shared with BackupNotifier, so that building progress, finish and error notifications never
     * overlaps.
     */
    public static Object lock = new Object();
   	/**
   	 * Assigned on each report call and read by the runnables whenever they run, so they see the
   	 * latest assignment rather than the one made when they were posted.
   	 */
   	static NotificationHelper baseNotification;
    static AvastNotification notification;
    private static final Logger logger = new Logger();
    /**
     * Guards only lastIntentState, separately from lock, so readers never wait behind notification
     * work.
     */
    private static Object stateLock = new Object();
    private static IntentState lastIntentState = null;

    /**
     * Only a cancelled job gets a status-bar notification, while every call sends a broadcast;
     * routeToErrorLog tells the receiver that not all entries were uploaded.
     */
    @SuppressLint("InlinedApi")
    public static void showJobError(AvastService service, BackupException e, boolean isCancelled) {

        baseNotification = ServiceLocator.getService(service, NotificationHelper.class);
        boolean routeToErrorLog = e.isNotAllEntriesUploaded();
        synchronized (lock) {
        	logger.error("Backup job error", e);
            String message = e.describe(service);
            if (isCancelled) {
                baseNotification.clear();

                String title = service.getString(BackupStrings.jobErrorTitle);

                // Restore failures are signalled by FileBackupException and get the restore title
                // instead.
                if (e instanceof FileBackupException) {
                    title = service.getString(BackupStrings.restoreErrorTitle);
                }

                Intent intent = null;
                // The prompt to change the default SMS app exists only from KitKat on; on older
                // systems, and for every other error, tapping opens the home activity.
                if (e.getErrorType() == ErrorType.SET_DEFAULT_SMS_APP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // just notify user that he needs to set app as default sms app
                    intent = new Intent();
                    intent.setAction(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, service.getPackageName());
                } else {
                    intent = new Intent();
                    intent.setComponent(new ComponentName(service.getPackageName(), service.getPackageName() + ".app.home.HomeActivity"));
                    // Inside this branch isCancelled is true, so the status is always error here.
                    intent.putExtra("status", isCancelled ? "error" : "warning");
                }

                notification = new AvastNotification(BackupItem.jobErrorId, title);

                intent.putExtra("msg", message);
                final AvastPendingIntent pending = new AvastPendingIntent(IntentType.ACTIVITY, intent);
                notification.setContent(title, message, pending);

                // Posting is handed to the main thread; the runnable reads the static fields
                // assigned above.
                service.runOnMainThread(new ErrorNotificationRunnable(service));
            }

            // FileBackupException goes to the restore progress action with true stored as the
            // flag; every other error goes to the backup progress action with false.
            if (e instanceof FileBackupException) {

                // A cancelled call already cleared the notifications above, so this clear covers
                // only the warning case.
                if (!isCancelled && baseNotification != null) {
                    baseNotification.clear();
                }

                final Intent intent = new Intent("com.avast.android.backup.ACTION_RESTORE_PROGRESS_UPDATE");
                intent.putExtra("status", isCancelled ? "error" : "warning");
                intent.putExtra("msg", message);
                // errorCode is the ErrorType ordinal, so reordering the ErrorType constants
                // changes the codes that receivers see.
                intent.putExtra("errorCode", e.getErrorType().ordinal());
                setLastIntent(intent, true);

                LocalBroadcastManager.getInstance(service).sendBroadcast(intent);

            } else {

                final Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
                intent.putExtra("status", isCancelled ? "error" : "warning");
                intent.putExtra("msg", message);
                intent.putExtra("routeToErrorLog", routeToErrorLog);
                // Tells the receiver to rerun Drive setup when the credentials were rejected.
                intent.putExtra("reconfigureGDrive", e.getErrorType() == ErrorType.INVALID_CREDENTIALS);
                intent.putExtra("errorCode", e.getErrorType().ordinal());
                setLastIntent(intent, false);

                LocalBroadcastManager.getInstance(service).sendBroadcast(intent);

            }
        }

    }

    /**
     * Follows the same flow as showJobError for a LicenseException: a notification only when
     * cancelled, and a broadcast on every call, with the license message wrapping the exception's
     * localized text.
     */
    public static void showJobProgress(AvastService service, LicenseException e, boolean isCancelled) {
        baseNotification = ServiceLocator.getService(service, NotificationHelper.class);
        synchronized (lock) {
            String message = service.getString(BackupStrings.licenseErrorMessage, e.toLocalizedMessage(service));
            if (isCancelled) {
                baseNotification.clear();

                String title = service.getString(BackupStrings.licenseErrorTitle);

                Intent intent = null;
                intent = new Intent();
                intent.setComponent(new ComponentName(service.getPackageName(), service.getPackageName() + ".app.home.HomeActivity"));
                intent.putExtra("status", isCancelled ? "error" : "warning");

                notification = new AvastNotification(BackupItem.licenseErrorId, title);

                // If the message is null, the notification keeps only the title it was created
                // with and gets no tap intent.
                if (message != null) {
                    intent.putExtra("msg", message);
                    final AvastPendingIntent pending = new AvastPendingIntent(IntentType.ACTIVITY, intent);
                    notification.setContent(title, message, pending);
                }
                service.runOnMainThread(new ProgressNotificationRunnable(service));
            }

            final Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
            intent.putExtra("status", isCancelled ? "error" : "warning");
            intent.putExtra("msg", message);
            // License failures are stored with false as the flag, like backup errors.
            setLastIntent(intent, false);
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        }
    }

    /**
     * Returns null before any broadcast has been stored and after clearLastIntent.
     */
    public static IntentState getLastIntentState() {
        synchronized (stateLock) {
            return lastIntentState;
        }
    }

    /**
     * A null intent is ignored and the previous state is kept. Each call stores a new IntentState,
     * so a holder returned earlier keeps its old values.
     */
    public static void setLastIntent(Intent intent, boolean res) {
        if (intent != null) {
            synchronized (stateLock) {
                final IntentState state = new IntentState();
                state.intent = intent;
                state.flag = res;
                lastIntentState = state;
            }

        }

    }

    public static void clearLastIntent() {
        synchronized (stateLock) {
            lastIntentState = null;
        }
    }
}
