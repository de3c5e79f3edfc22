/*
 * Calls the fragment's onPurchaseRequestReceived for a request broadcast only when its
 * "request_code" int extra equals 1.
 */
package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives request broadcasts and notifies the fragment about request code 1.
 *
 */
class SubscriptionRequestReceiver extends BroadcastReceiver {

    final SubscriptionFragment fragment;
    
    
    SubscriptionRequestReceiver(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, so broadcasts without a code are ignored.
        int requestCode = intent.getIntExtra("request_code", 0);
        if (requestCode == 1) {
            fragment.onPurchaseRequestReceived();
        }
    }
}
