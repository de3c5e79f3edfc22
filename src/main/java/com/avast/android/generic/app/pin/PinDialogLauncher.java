package com.avast.android.generic.app.pin;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.avast.android.generic.app.account.AccountUtils;

/**
 * Launches appropriate PIN {@linkplain android.support.v4.app.DialogFragment} depending on situation.
 */
public class PinDialogLauncher {

    public static void show(Context context, FragmentManager fragmentManager) {
        // with an account go straight to entering a new PIN,
        // otherwise show the PIN activation dialog
        if (AccountUtils.isAccountActive(context) || AccountUtils.isAccountPending(context)) {
            EnterNewPinDialogFragment.showDialog(fragmentManager, true);
        } else {
            ActivatePinDialogFragment.showDialog(fragmentManager);
        }
    }

}
