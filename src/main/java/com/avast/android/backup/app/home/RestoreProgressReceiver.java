/*
 * Translates status broadcasts from the restore engine into calls on the home fragment that owns
 * this receiver. The "status" extra selects a branch for progress, start, error, warning or
 * finish, and a null intent or any other value is ignored. A "starting" status sets the fragment's
 * static restoring flag to true, the counterpart of the backup receiver clearing it. Broadcasts
 * are dropped once the fragment is no longer added.
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.backup.DataType;

/**
 * Broadcast Receiver for catching messages from the restore engine
 * 
 */
class RestoreProgressReceiver extends BroadcastReceiver {
	final HomeFragment fragment;
	
    RestoreProgressReceiver(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // check if the fragment is still added, exit if not
        if (!fragment.isAdded()) {
            return;
        }

        if (intent != null) {
            final String status = intent.getStringExtra("status");
            LogUtil.info("AvastBackupGeneric", "Received broadcast with status: " + status);

            if ("restoring".equals(status)) {
                String msg = intent.getStringExtra("msg");
                if (msg == null) {
                    msg = "";
                }
                long size = intent.getLongExtra("size", 0); // if there is no size, it's 0
                int typeIndex = intent.getIntExtra("type", 0);
                // The type extra is a DataType ordinal. When absent it selects the first constant,
                // and an out-of-range index throws.
                DataType type = DataType.values()[typeIndex];

                int progress = intent.getIntExtra("progress", 100);
                int inItemProgress = intent.getIntExtra("inItemProgress", -1);

                fragment.showRestoreProgress(msg, size, type, progress, inItemProgress);

            } else if ("starting".equals(status)) {
                HomeFragment.restoring = true;
                fragment.startProgress(true);

            } else if ("error".equals(status)) {
                String msg = intent.getStringExtra("msg");
                int errorCode = intent.getIntExtra("errorCode", -1);
                // True only when the sent errorCode equals the ordinal of SET_DEFAULT_SMS_APP.
                // With no code, the default -1 matches no ordinal.
                boolean setDefaultSms = errorCode != -1 && errorCode == ErrorType.SET_DEFAULT_SMS_APP.ordinal();

                fragment.hideProgress();
                fragment.showError(msg, false, false, false, setDefaultSms);

            } else if ("warning".equals(status)) {
                String msg = intent.getStringExtra("msg");
                fragment.hideProgress();
                fragment.showError(msg, true, false, false, false);

            } else if ("finished".equals(status)) {
                String msg = intent.getStringExtra("msg");
                fragment.hideProgress();
                // only show result if message is set
                if (!TextUtils.isEmpty(msg)) {
                    // The sdcard extra is passed along as a second message and is null when the
                    // sender omitted it.
                    String additionalMsg = intent.getStringExtra("sdcard");
                    fragment.showRestoreInfo(msg, additionalMsg);
                }

                // The info view is shown on every finish, whether or not a result message was
                // displayed.
                fragment.showView(HomeViewType.INFO_VIEW);
            }
        }
    }
}
