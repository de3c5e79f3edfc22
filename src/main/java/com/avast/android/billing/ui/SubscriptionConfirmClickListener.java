/*
 * Confirm button of the free subscription dialog: a click passes the offer captured at
 * construction to the fragment's grantFreeSubscription, whichever button index is reported.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

/**
 * Free subscription grant confirm button.
 *
 */
class SubscriptionConfirmClickListener implements DialogInterface.OnClickListener {

    final SubscriptionFragment fragment;
    /**
     * The offer is fixed per instance, so each dialog needs its own listener.
     */
    final LicenseOffer license;


    SubscriptionConfirmClickListener(SubscriptionFragment fragment, LicenseOffer license) {
        this.fragment = fragment;
        this.license = license;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.grantFreeSubscription(license);
    }
}
