/*
 * Receives the flow's error-dialog dismissal broadcasts and, for request code 1, shows a dismissal
 * message through the flow's view when a view is set.
 */
package com.avast.android.billing.v2.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.billing.StringIds2;

class DismissReceiver extends BroadcastReceiver {
    final PurchaseFlow flow;

    DismissReceiver(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which no branch handles, so such broadcasts are ignored.
        int origin = intent.getIntExtra("request_code", 0);

        if (origin == 1) {
            // error dialog was dismissed
            if (flow.listener != null) {
                flow.listener.showMessage(context.getString(StringIds2.error_dialog_dismissed));
            }
        }
    }
}
