/*
 * Receiver that forwards every broadcast it gets to the fragment's onAccountConnected; the
 * fragment registers it for the account-connected action in onStart and unregisters it in onStop.
 */
package com.avast.android.generic.app.wizard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AccountConnectedReceiver extends BroadcastReceiver {
    final WizardIntroduceAccountFragment fragment;

    AccountConnectedReceiver(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onAccountConnected();
    }
}
