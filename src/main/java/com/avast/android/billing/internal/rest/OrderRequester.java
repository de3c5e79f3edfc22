/*
 * Verifies one store purchase and returns a VerificationResult; DefaultOrderRequester does this
 * through the licensing server and returns null when the check fails.
 */
package com.avast.android.billing.internal.rest;

import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.proto.ProductInfo;

public interface OrderRequester {
    VerificationResult requestOrder(String packageName, String productId, Long purchaseTime, String orderId, String token, String developerPayload, ProductInfo productInfo, PurchaseState purchaseState);

}
