/*
 * Button handler that closes its dialog; it dismisses the DialogInterface passed to onClick, whose
 * name hides the stored field.
 */
package com.avast.android.billing.v2.dialog;

import android.content.DialogInterface;

class HelpDialogDismissListener implements DialogInterface.OnClickListener {

    final PurchaseMethodHelpDialog dialog;

    HelpDialogDismissListener(PurchaseMethodHelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
