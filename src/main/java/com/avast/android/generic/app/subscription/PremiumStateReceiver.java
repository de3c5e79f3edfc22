package com.avast.android.generic.app.subscription;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the welcome screen's buttons when a package is added or the account is connected or
 * disconnected.
 */
class PremiumStateReceiver extends BroadcastReceiver {

    final WelcomePremiumFragment fragment;

    PremiumStateReceiver(WelcomePremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.isAdded()) {
            fragment.refreshButtons();
        }
    }
}
