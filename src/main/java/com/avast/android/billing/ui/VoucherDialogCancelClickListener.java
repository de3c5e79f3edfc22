/*
 * Cancel button: a click cancels the clicked dialog and ignores which button was pressed.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * "Cancel" button click listener.
 *
 */
class VoucherDialogCancelClickListener implements DialogInterface.OnClickListener {

    final VoucherDialog dialog;


    VoucherDialogCancelClickListener(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parameter shadows the VoucherDialog field, so this cancels the DialogInterface that
        // was clicked.
        dialog.cancel();
    }
}
