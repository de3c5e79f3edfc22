/*
 * Forwards a tap on the continue button to PurchaseFragment.onContinueClicked, which calls the
 * host when one is attached.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;

class PurchaseContinueClickListener implements View.OnClickListener {

    final PurchaseFragment purchaseFragment;

    PurchaseContinueClickListener(PurchaseFragment purchaseFragment) {
        this.purchaseFragment = purchaseFragment;
    }

    @Override
    public void onClick(View v) {
        purchaseFragment.onContinueClicked();
    }

}
