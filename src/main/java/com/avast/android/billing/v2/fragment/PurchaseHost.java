/*
 * Contract a host implements for purchase fragments: reacting to offer selection changes,
 * supplying the tracking placement and purchase method, and handling refresh, back, resume and
 * the screen's buttons.
 */
package com.avast.android.billing.v2.fragment;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.v2.PurchaseMethod;

public interface PurchaseHost {
    void onCardSelected(LicenseOffer offer);

    void onCardDeselected(LicenseOffer offer);

     String getPlacement();

     PurchaseMethod getLicense();

     void refresh();
     void onBack();
     void onResume();

     void onDetailsClicked();

     void onContinueClicked();

     void onPurchaseClicked(LicenseOffer offer);
}
