package com.avast.android.billing.internal.licensing.billing;

/**
 * Told when the connection to the store's billing service is set up.
 */
public interface PurchaseStatusListener {

    void onSetupFinished(FreeProductRequest result);
}
