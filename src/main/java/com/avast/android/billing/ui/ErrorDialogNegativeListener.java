/*
 * Records a negative-button dismissal on the ErrorDialog by writing the DISMISSED_NEGATIVE code
 * under "return_code" in its shared dismiss intent.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * Negative result listener for {@link ErrorDialog}.
 *
 */
class ErrorDialogNegativeListener implements DialogInterface.OnClickListener {

    final ErrorDialog dialog;


    ErrorDialogNegativeListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Writing under the same key as the other button listeners means the last button clicked
        // decides the stored code.
        dialog.dismissIntent.putExtra("return_code",
                DismissResult.DISMISSED_NEGATIVE.getCode());
    }
}
