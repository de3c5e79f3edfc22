/*
 * Declares a broadcast receiver whose onReceive does nothing with any intent it gets.
 */
package com.avast.android.backup.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DummyDefaultSmsAppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
