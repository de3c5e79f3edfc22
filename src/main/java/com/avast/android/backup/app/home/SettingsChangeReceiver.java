/*
 * Forwards background settings-change broadcasts to the home fragment, except those whose reason
 * extra is "reasonLicenseCheck".
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Broadcast Receiver for catching settings changes made in the background
 * 
 */
class SettingsChangeReceiver extends BroadcastReceiver {
	final HomeFragment fragment;
	
    SettingsChangeReceiver(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and the null check keeps an intent without an action from
        // throwing.
        if (intent.getAction() != null && intent.getAction().equals("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND")) {
            String reason = intent.getStringExtra("uiSettingsChangeReason");
            // An empty or missing reason counts as a real settings change, so the fragment is
            // notified.
            boolean fromPreferences = !TextUtils.isEmpty(reason) && reason.equals("reasonLicenseCheck");
            if (!fromPreferences) {
                fragment.onSettingsChanged();
            }
        }
    }
}
