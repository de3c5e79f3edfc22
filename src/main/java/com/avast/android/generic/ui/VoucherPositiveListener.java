package com.avast.android.generic.ui;

import android.content.DialogInterface;

/**
 * The OK button: its click is taken over by {@link VoucherShowListener} once the dialog shows, so
 * that a code too short keeps the dialog open.
 */
class VoucherPositiveListener implements DialogInterface.OnClickListener {

    final VoucherDialog dialog;

    VoucherPositiveListener(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
