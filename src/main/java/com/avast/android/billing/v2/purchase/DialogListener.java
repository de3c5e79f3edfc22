/*
 * OK-button listener for the flow's error dialog; it holds the flow, but a click does nothing
 * beyond the dialog's own dismissal.
 */
package com.avast.android.billing.v2.purchase;

import android.content.DialogInterface;

class DialogListener implements DialogInterface.OnClickListener {
    final PurchaseFlow flow;

    DialogListener(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do
    }
}
