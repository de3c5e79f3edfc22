/*
 * On any broadcast it receives, asks the helper to reload; the intent's contents are not read.
 */
package com.avast.android.generic.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DismissReceiver extends BroadcastReceiver {

    final NotificationHelper manager;

    DismissReceiver(NotificationHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.reload();
    }
}
