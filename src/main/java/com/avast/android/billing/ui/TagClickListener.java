/*
 * Starts a purchase of the LicenseOffer stored as the clicked view's tag. Any other tag type makes
 * the cast throw ClassCastException, and a null tag is passed on as null.
 */
package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

class TagClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;


    TagClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        LicenseOffer product = (LicenseOffer) v.getTag();
        fragment.startPurchase(product);
    }
}
