package com.avast.android.generic.ui;

import android.content.DialogInterface;

/**
 * The cancel button: cancels the dialog, which tells the listener on the message bus.
 */
class VoucherNegativeListener implements DialogInterface.OnClickListener {

    final VoucherDialog dialog;

    VoucherNegativeListener(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
