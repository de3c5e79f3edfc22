/*
 * OK-button handler for the voucher dialog that passes the typed code to the dialog's
 * VoucherListener.
 */
package com.avast.android.billing.v2.dialog;

import android.content.DialogInterface;

class VoucherConfirmListener implements DialogInterface.OnClickListener {

    final VoucherFragmentDialog dialog;

    VoucherConfirmListener(VoucherFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.codeInput != null && this.dialog.codeInput.getText() != null) {
            if (this.dialog.listener != null) {
                String code = this.dialog.codeInput.getText().toString();
                // An empty field is reported as null, so "" becomes null while "AB12" is passed
                // unchanged. Nothing is sent when the input view or the listener is missing.
                if (code != null && code.length() == 0) {
                    code = null;
                }
                this.dialog.listener.onVoucherEntered(code);
            }
        }
    }

}
