/*
 * Records a neutral-button dismissal on the ErrorDialog by writing the DISMISSED_NEUTRAL code
 * under "return_code" in its shared dismiss intent.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * Neutral result listener for {@link ErrorDialog}.
 *
 */
class ErrorDialogNeutralListener implements DialogInterface.OnClickListener {

    final ErrorDialog dialog;


    ErrorDialogNeutralListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Writing under the same key as the other button listeners means the last button clicked
        // decides the stored code.
        dialog.dismissIntent.putExtra("return_code",
                DismissResult.DISMISSED_NEUTRAL.getCode());
    }
}
