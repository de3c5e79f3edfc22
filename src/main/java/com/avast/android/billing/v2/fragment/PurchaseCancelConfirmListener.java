/*
 * Confirm-button handler of the cancel dialog; it reaches the purchase fragment through the click
 * listener that opened the dialog and tells it cancel was confirmed.
 */
package com.avast.android.billing.v2.fragment;

import android.content.DialogInterface;

class PurchaseCancelConfirmListener implements DialogInterface.OnClickListener {

    final PurchaseCancelClickListener parent;

    PurchaseCancelConfirmListener(PurchaseCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.purchaseFragment.onCancelConfirmed();
    }

}
