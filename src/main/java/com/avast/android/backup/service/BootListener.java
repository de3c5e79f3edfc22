/*
 * Dispatches system and app broadcasts by action. Connectivity changes tell
 * PasswordProtectionChecker whether the network is reachable and, once a network reports
 * CONNECTED, hand off to NetworkBackupScheduler. Launch and boot broadcasts take a wake lock and
 * are re-sent only to this app's own package. Backup-run requests start BackupTask directly.
 * Outgoing calls, power connection, package installs or replacements, received SMS and calls
 * ending in the idle phone state start it only when BackupSettingsApi enables that event type.
 */
package com.avast.android.backup.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.net.ConnectivityManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.security.password.PasswordProtectionChecker;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.WakeLockHelper;
import com.avast.android.genericbackup.service.NetworkBackupScheduler;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;

public class BootListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Looked up once with the incoming context and shared by the call, power, package and SMS
        // branches; the connectivity branch fetches its own copy after the context switch.
        BackupSettingsApi settings = ServiceLocator.getService(context, BackupSettingsApi.class);

        LogUtil.log("Strongbox", "Received intent in boot listener: " + action);

        // From here on every helper, including the backup thread started for PHONE_STATE, gets the
        // application context instead of the receiver's short-lived one.
        context = context.getApplicationContext();

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

            // Any NullPointerException in this block is swallowed, which skips the scheduler call
            // and the closing log line for that broadcast.
            try {
                // With no network info in the broadcast, state stays DISCONNECTED and the
                // scheduler is not called. The password checker reads EXTRA_NO_CONNECTIVITY
                // instead, so it is told the network is up whenever that extra is missing, even if
                // networkInfo is null.
                NetworkInfo networkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(connectivityManager, intent);
                NetworkInfo.State state = NetworkInfo.State.DISCONNECTED;
                if (networkInfo != null) {
                    state = networkInfo.getState();
                }

                // notify PasswordProtectionChecker that the internet state has changed
                PasswordProtectionChecker
                    .onConnectivityChanged(connectivityManager, !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));

                LogUtil.log("Strongbox", "Connectivity change state: " + state.name()
                    + " (type " + (networkInfo == null ? "UNKNOWN" : networkInfo.getTypeName()) + ")");

                // Only a transition to CONNECTED schedules anything; CONNECTING, DISCONNECTED and
                // other states end after logging.
                if (state == NetworkInfo.State.CONNECTED) {
                    NetworkBackupScheduler.onNetworkStateChanged(context, state, networkInfo, ServiceLocator
                        .getService(context, BackupSettingsApi.class));
                }

                LogUtil.log("Strongbox", "Handled connectivity change state: " + state.name());
            } catch (NullPointerException e) {
                // Ignored
            }
        } else if (action.equals("com.avast.android.antitheft.action.LAUNCH")) {
            WakeLockHelper.acquireWakeLock(context);

            LogUtil.log("Strongbox", "Launch intent");

            // A fresh intent with the same action carries the incoming extras, copied only when
            // present and non-empty, and sendToPackage limits delivery to this package.
            Intent launchAdIntent = new Intent();
            launchAdIntent.setAction("com.avast.android.antitheft.action.LAUNCH");
            if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
                launchAdIntent.putExtras(intent.getExtras());
            }

            BroadcastSender.sendToPackage(context, launchAdIntent, context.getPackageName());
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED) || action.equals("android.intent.action.QUICKBOOT_POWERON")) {
            WakeLockHelper.acquireWakeLock(context);

            LogUtil.log("Strongbox", "Boot completed");

            // Both boot actions are forwarded as ACTION_BOOT_COMPLETED without extras, so
            // in-package listeners handle a single action for either.
            Intent launchAdIntent = new Intent();
            launchAdIntent.setAction(Intent.ACTION_BOOT_COMPLETED);
            BroadcastSender.sendToPackage(context, launchAdIntent, context.getPackageName());
        } else if (action.equals("com.avast.android.backup.app.RUN_BACKUP")) {
            WakeLockHelper.acquireWakeLock(context);

            LogUtil.log("Strongbox", "Backup run");

            // Unlike the event branches, this run is not gated by any setting; BackupTask reads
            // its parameters from the extras.
            BackupTask.runFromExtras(context, intent.getExtras());
        } else if (action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            if (settings.isCallEventEnabled()) {
                WakeLockHelper.acquireWakeLock(context);

                LogUtil.log("Strongbox", "Outgoing call event, run backup");

                BackupTask.run(context, null, BackupReason.REASON_NEW_OUTGOING_CALL);
            }
        } else if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
            if (settings.isPowerEventEnabled()) {
                WakeLockHelper.acquireWakeLock(context);

                LogUtil.log("Strongbox", "Power Connected event, run backup");

                // Power connection is reported with REASON_SCHEDULED_NO_DEEP_SCAN rather than an
                // event-specific reason.
                BackupTask.run(context, null, BackupReason.REASON_SCHEDULED_NO_DEEP_SCAN);
            }
        } else if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            String packageInfo = intent.getDataString();
            // getDataString holds a package URI such as package:com.example.app. The substring
            // match skips this app's own installs, and also any package whose name contains this
            // app's name, e.g. the own name followed by .plugin.
            if (!TextUtils.isEmpty(packageInfo) && packageInfo.contains(context.getPackageName())) {
                LogUtil.log("Strongbox", "Own package added or replaced, skipping");
            } else if (settings.isAppEventEnabled()) {
                WakeLockHelper.acquireWakeLock(context);

                LogUtil.log("Strongbox", "Package added or replaced, run backup");

                BackupTask.run(context, null, BackupReason.REASON_APP_INSTALLED);
            } else {
                LogUtil.log("Strongbox", "App event is not enabled");
            }

        } else {
            if (action.equals("android.provider.Telephony.SMS_RECEIVED")) {
                if (settings.isSmsEventEnabled()) {
                    WakeLockHelper.acquireWakeLock(context);

                    LogUtil.log("Strongbox", "SMS received, run backup");

                    BackupTask.run(context, null, BackupReason.REASON_SMS_RECEIVED);
                }
            } else if (action.equals("android.intent.action.PHONE_STATE")) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (settings.isCallEventEnabled()) {
                    // Only the IDLE state triggers a backup; RINGING, OFFHOOK and a missing state
                    // extra are ignored.
                    if (state != null && state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        LogUtil.log("Strongbox", "Call received, run backup");

                        // A timed 3000 ms wake lock replaces the plain one used elsewhere, since
                        // onReceive returns right after starting the thread and nothing waits for
                        // it.
                        WakeLockHelper.acquireWakeLockFor(context, 3000);

                        // run the backup off the receiver's thread
                        final Context finalContext = context;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                BackupTask.run(finalContext, null, BackupReason.REASON_CALL_RECEIVED);
                            }
                        }).start();
                    }
                }
            }
        }
    }
}
