package com.avast.android.generic.app.account;

import android.content.DialogInterface;

/**
 * The account dialog's positive button: opens the registration of a new account (the negative one
 * opens the login, {@link AccountDialogButtonListener}).
 */
class ConfirmAccountListener implements DialogInterface.OnClickListener {
    final AccountDialogFragment dialog;
    final boolean fromActivatePin;

    ConfirmAccountListener(AccountDialogFragment dialog, boolean fromActivatePin) {
        this.dialog = dialog;
        this.fromActivatePin = fromActivatePin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fromActivatePin) {
            AccountRegisterDialogFragment.showFromActivatePin(this.dialog.getFragmentManager());
        } else {
            AccountRegisterDialogFragment.showDialog(this.dialog.getFragmentManager());
        }
    }
}
