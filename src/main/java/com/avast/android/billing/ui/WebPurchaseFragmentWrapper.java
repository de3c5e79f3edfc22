package com.avast.android.billing.ui;

/**
 * A wrapper holding a reference to the {@link WebPurchaseFragment}.
 *
 */
public class WebPurchaseFragmentWrapper {
    final WebPurchaseFragment fragment;


    public WebPurchaseFragmentWrapper(WebPurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
