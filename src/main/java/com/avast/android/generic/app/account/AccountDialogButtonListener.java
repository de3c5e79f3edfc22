/*
 * Click handler for a dialog button that opens the login dialog through the fragment manager of
 * the wrapped AccountDialogFragment; loginAction chooses showFromActivatePin when true and
 * showDialog otherwise.
 */
package com.avast.android.generic.app.account;

import android.content.DialogInterface;

class AccountDialogButtonListener implements DialogInterface.OnClickListener {
    final AccountDialogFragment dialog;
    final boolean loginAction;

    AccountDialogButtonListener(AccountDialogFragment dialog, boolean loginAction) {
        this.dialog = dialog;
        this.loginAction = loginAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (loginAction) {
            AccountLoginDialogFragment.showFromActivatePin(this.dialog.getFragmentManager());
        } else {
            // The onClick parameter shadows the field, so the wrapped fragment is reached through
            // this.dialog.
            AccountLoginDialogFragment.showDialog(this.dialog.getFragmentManager());
        }
    }
}
