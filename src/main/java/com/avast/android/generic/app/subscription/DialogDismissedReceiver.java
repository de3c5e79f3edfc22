package com.avast.android.generic.app.subscription;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the billing error dialog (request code 1) is dismissed, shows the licence state again.
 */
class DialogDismissedReceiver extends BroadcastReceiver {

    final SubscriptionFragment fragment;

    DialogDismissedReceiver(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("request_code", 0) == 1) {
            fragment.updateLicenseState();
        }
    }
}
