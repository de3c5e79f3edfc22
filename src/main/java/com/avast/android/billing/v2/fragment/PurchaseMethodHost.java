/*
 * Contract for a host that collects purchase methods and returns them as a list.
 */
package com.avast.android.billing.v2.fragment;

import com.avast.android.billing.v2.PurchaseMethod;

import java.util.ArrayList;

public interface PurchaseMethodHost {
    void addLicense(PurchaseMethod skuDetails);

    ArrayList<PurchaseMethod> getLicenses();

    void onPurchaseMethodSelected(PurchaseMethod method);
}
