/*
 * Dialog button listener that, on any click, opens the account dialog for PIN activation using the
 * fragment manager of the Activate PIN dialog fragment it was built with.
 */
package com.avast.android.generic.app.pin;

import android.content.DialogInterface;

import com.avast.android.generic.app.account.AccountDialogFragment;

/**
 * OnClickListener to handle the Avast Account button click shown in Activate Pin dialog.
 */
class ActivatePinAccountClickListener implements DialogInterface.OnClickListener {
    final ActivatePinDialogFragment activatePinFragment;

    ActivatePinAccountClickListener(ActivatePinDialogFragment activatePinFragment) {
        this.activatePinFragment = activatePinFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the listener acts the same on whichever button it is
        // attached to.
        AccountDialogFragment.showActivatePinAccountDialog(activatePinFragment.getFragmentManager());
    }

}
