/*
 * Contract a host implements for purchase fragments: reacting to offer selection changes,
 * supplying title and purchase method, and handling refresh, back and resume.
 */
package com.avast.android.billing.v2.fragment;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.v2.PurchaseMethod;

public interface PurchaseHost {
    void onCardSelected(LicenseOffer offer);

    void onCardDeselected(LicenseOffer offer);

     String getTitle();

     PurchaseMethod getLicense();

     void refresh();
     void onBack();
     void onResume();
}
