/*
 * Button listener whose click does nothing, so pressing the button only triggers the dialog's
 * default button handling.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * Empty button click listener.
 *
 */
class VoucherDialogNoOpClickListener implements DialogInterface.OnClickListener {

    final VoucherDialog dialog;


    VoucherDialogNoOpClickListener(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Button click is deferred
    }
}
