/*
 * Forwards a tap on the purchase-method details area to PurchaseFragment.onExpandClicked, which
 * calls the host's onDetailsClicked.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;

class PurchaseExpandClickListener implements View.OnClickListener {

    final PurchaseFragment purchaseFragment;

    PurchaseExpandClickListener(PurchaseFragment purchaseFragment) {
        this.purchaseFragment = purchaseFragment;
    }

    @Override
    public void onClick(View v) {
        purchaseFragment.onExpandClicked();
    }

}
