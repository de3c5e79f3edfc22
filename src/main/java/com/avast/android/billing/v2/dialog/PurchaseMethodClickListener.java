/*
 * Handles a tap on a row of the purchase-method list. It looks up the tapped method by position
 * and tells the dialog's listener only when that method differs, by equals, from the current one;
 * the dialog is closed in every case.
 */
package com.avast.android.billing.v2.dialog;

import android.content.DialogInterface;

import com.avast.android.billing.v2.PurchaseMethod;

class PurchaseMethodClickListener implements DialogInterface.OnClickListener {

    final ChoosePurchaseMethodFragmentDialog dialog;
    final PurchaseMethodAdapter adapter;

    PurchaseMethodClickListener(ChoosePurchaseMethodFragmentDialog dialog, PurchaseMethodAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        PurchaseMethod newMethod = adapter.getItem(item);
        if (!newMethod.equals(this.dialog.selectedMethod)) {
            this.dialog.listener.onPurchaseMethodSelected(newMethod);
        }
        this.dialog.dismiss();
    }

}
