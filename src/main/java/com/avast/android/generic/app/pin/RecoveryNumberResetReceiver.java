package com.avast.android.generic.app.pin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver for cleaning up when the PIN disable is confirmed while SetRecoveryNumberDialog is open.
 */
class RecoveryNumberResetReceiver extends BroadcastReceiver {
    final SetRecoveryNumberDialog dialog;
    
    RecoveryNumberResetReceiver(SetRecoveryNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dialog.broadcastNumber("");
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
