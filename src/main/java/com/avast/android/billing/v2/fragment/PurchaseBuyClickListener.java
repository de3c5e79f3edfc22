/*
 * Forwards a tap on the purchase button to PurchaseFragment.onPurchaseClicked, which passes the
 * selected offer to the host.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;

class PurchaseBuyClickListener implements View.OnClickListener {

    final PurchaseFragment purchaseFragment;

    PurchaseBuyClickListener(PurchaseFragment purchaseFragment) {
        this.purchaseFragment = purchaseFragment;
    }

    @Override
    public void onClick(View v) {
        purchaseFragment.onPurchaseClicked();
    }

}
