/*
 * Waits for billing setup to finish, then acts only while the fragment is attached. If the
 * fragment's licensing helper reports billing as unavailable, it shows an error dialog. Otherwise
 * it continues to purchaseProduct with the offer captured at construction.
 */
package com.avast.android.billing.ui;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;

class SubscriptionLicenseCheckCallback implements PurchaseStatusListener {

    final SubscriptionFragment fragment;
    final LicenseOffer license;


    SubscriptionLicenseCheckCallback(SubscriptionFragment fragment, LicenseOffer license) {
        this.fragment = fragment;
        this.license = license;
    }

    @Override
    public void onSetupFinished(FreeProductRequest result) {
        if (fragment.isAdded()) {
            // The FreeProductRequest result is not read; availability is taken from
            // licensingHelper at the moment setup finishes.
            if (!fragment.licensingHelper.isAvailable()) {
                // A billing problem, show an error.
                ErrorDialog.show(fragment.getFragmentManager(), 1,
                        StringIds2.billingErrorTitle, StringIds2.billingUnavailable,
                        0, 0, 0);
            } else {
                // Billing available, purchase
                fragment.purchaseProduct(license);
            }
        }
    }
}
