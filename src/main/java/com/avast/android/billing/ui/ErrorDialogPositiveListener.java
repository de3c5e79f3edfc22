/*
 * Records a positive-button result on the owning ErrorDialog. Nothing is sent here;
 * ErrorDialog.onDismiss broadcasts the intent once the dialog closes.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

class ErrorDialogPositiveListener implements DialogInterface.OnClickListener {

    final ErrorDialog dialog;

    ErrorDialogPositiveListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismissIntent.putExtra("return_code", DismissResult.DISMISSED_POSITIVE.getCode());
    }

}
