/*
 * Cancel-button handler for the voucher dialog; it runs no code, because AlertDialog closes itself
 * on that button and no callback is sent.
 */
package com.avast.android.billing.v2.dialog;

import android.content.DialogInterface;

class VoucherCancelListener implements DialogInterface.OnClickListener {

    final VoucherFragmentDialog dialog;

    VoucherCancelListener(VoucherFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }

}
