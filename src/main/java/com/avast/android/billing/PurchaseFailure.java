/*
 * Lists three ways a purchase can fail, each with a snake_case code;
 * BillingTracker.trackPurchaseFailure takes one.
 */
package com.avast.android.billing;

public enum PurchaseFailure {

    PURCHASE_CANCELLED("purchase_cancelled"),
    PURCHASE_FAILED("purchase_failed"),
    USER_CANCELLED("user_cancelled");

    String code;

    private PurchaseFailure(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
