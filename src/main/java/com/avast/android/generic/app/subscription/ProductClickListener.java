package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

class ProductClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    ProductClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProductDetails((LicenseOffer) v.getTag());
    }
}
