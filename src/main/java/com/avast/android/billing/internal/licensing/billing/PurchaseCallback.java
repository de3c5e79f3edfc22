package com.avast.android.billing.internal.licensing.billing;

import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;

/**
 * Told when a purchase flow ends.
 */
public interface PurchaseCallback {

    void onPurchaseResult(FreeProductRequest result, FreeGrantRequest purchase);
}
