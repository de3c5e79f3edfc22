package com.avast.android.billing.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Invoked after the AlertDialog is shown and modifies the OK button behavior so it does not dismiss
 * automatically.
 *
 */
class VoucherDialogShowListener implements DialogInterface.OnShowListener {

    final VoucherDialog dialog;
    final AlertDialog alertDialog;


    VoucherDialogShowListener(VoucherDialog dialog, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new VoucherSubmitClickListener(this));
    }
}
