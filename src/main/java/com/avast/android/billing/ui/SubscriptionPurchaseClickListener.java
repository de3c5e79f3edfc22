/*
 * Purchase button handler: any click forwards the construction-time offer to the fragment's
 * startPurchase, the same entry point the advertising page falls back to on errors.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

/**
 * Click listener for buying the product. Redirects the control to the fragment.
 *
 */
class SubscriptionPurchaseClickListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;
    /**
     * The offer is fixed per instance, so each offer's dialog needs its own listener.
     */
    final LicenseOffer license;


    SubscriptionPurchaseClickListener(SubscriptionFragment fragment, LicenseOffer license) {
        this.fragment = fragment;
        this.license = license;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startPurchase(license);
    }
}
