/*
 * Handles the voucher dialog's submit button. It upper-cases the typed code and, only when
 * VoucherValidator accepts its length, dispatches it as voucherCodeSubmitted and dismisses the
 * dialog. A code that is too short leaves the dialog open.
 */
package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.MessageIds;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;

import java.util.Locale;

/**
 * Submit button click listener.
 *
 */
class VoucherSubmitClickListener implements View.OnClickListener {

    final VoucherDialogShowListener parent;


    VoucherSubmitClickListener(VoucherDialogShowListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Accept only valid input
        String code = parent.dialog.codeInput.getText().toString().toUpperCase(Locale.getDefault());
        if (VoucherValidator.isLongEnough(code)) {
            parent.dialog.dispatchMessage(MessageIds.voucherCodeSubmitted, code);
            // Dismissal comes after the dispatch, so the code is sent before the dialog closes.
            parent.alertDialog.dismiss();
        }
    }
}
