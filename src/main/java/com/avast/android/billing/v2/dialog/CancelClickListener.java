/*
 * Negative-button handler for the purchase-method chooser; it runs no code, because AlertDialog
 * already closes itself when that button is pressed.
 */
package com.avast.android.billing.v2.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final ChoosePurchaseMethodFragmentDialog dialog;

    CancelClickListener(ChoosePurchaseMethodFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }

}
