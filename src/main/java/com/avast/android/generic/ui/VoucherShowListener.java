package com.avast.android.generic.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;
import com.avast.android.generic.Ids;

import java.util.Locale;

/**
 * Once the dialog shows, its OK button sends the code on the message bus only when the code is
 * long enough; otherwise the dialog stays open with its error text.
 */
class VoucherShowListener implements DialogInterface.OnShowListener {

    final VoucherDialog dialog;
    final AlertDialog alertDialog;

    VoucherShowListener(VoucherDialog dialog, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = dialog.codeInput.getText().toString().toUpperCase(Locale.getDefault());
                if (VoucherValidator.isLongEnough(code)) {
                    VoucherDialog.postMessage(dialog, Ids.aL, code);
                    alertDialog.dismiss();
                } else {
                    dialog.errorText.setText(StringIds2.voucherCodeInvalid);
                    dialog.errorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
