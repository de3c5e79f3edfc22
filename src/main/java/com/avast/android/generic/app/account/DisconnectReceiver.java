/*
 * Handles a received broadcast by starting PIN entry when a PIN is set. Otherwise it disconnects
 * the fragment's account if AccountUtils allows it, or shows the dialog for disabling the PIN when
 * it does not.
 */
package com.avast.android.generic.app.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.app.pin.DisablePinDialogFragment;
import com.avast.android.generic.app.pin.EnterPinActivity;

class DisconnectReceiver extends BroadcastReceiver {
    final DisconnectFragment fragment;

    DisconnectReceiver(DisconnectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.settings.isPinSet()) {
            // With a PIN set, nothing is disconnected here; entering the PIN is started for the
            // fragment.
            EnterPinActivity.startForFragment(fragment.getActivity(), fragment);
        } else {
            if (AccountUtils.isDisconnectAllowed(context)) {
                DisconnectFragment.disconnect(fragment);
            } else {
                DisablePinDialogFragment.showDialog(fragment.getFragmentManager());
            }
        }
    }
}
