package com.avast.android.billing.ui;

/**
 * Holds a reference to the purchase fragment instance.
 *
 */
public class WebPurchaseFragmentRef {
    final WebPurchaseFragment fragment;

    public WebPurchaseFragmentRef(WebPurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
