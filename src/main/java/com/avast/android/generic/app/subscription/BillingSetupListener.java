package com.avast.android.generic.app.subscription;

import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.ui.ErrorDialog;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.generic.StringRes;

class BillingSetupListener implements PurchaseStatusListener {

    final SubscriptionFragment fragment;
    final LicenseOffer product;

    BillingSetupListener(SubscriptionFragment fragment, LicenseOffer product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onSetupFinished(FreeProductRequest result) {
        if (fragment.isAdded()) {
            if (!fragment.billingHelper.isAvailable()) {
                ErrorDialog.show(fragment.getFragmentManager(), 1,
                        StringRes.cs, StringRes.bW, 0, 0, 0);
            } else {
                fragment.startPurchase(product);
            }
        }
    }
}
