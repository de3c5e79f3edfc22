package com.avast.android.generic.app.subscription;

import android.content.DialogInterface;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

class ProductDialogConfirmListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;
    final LicenseOffer product;

    ProductDialogConfirmListener(SubscriptionFragment fragment, LicenseOffer product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onProductSelected(product);
    }
}
