/*
 * Starts a store purchase of a chosen offer. It accepts only purchase methods of type 1 and runs
 * billing setup on first use. It then tracks timing for the offer's SKU and has the flow launch
 * the store's purchase screen.
 */
package com.avast.android.billing.v2.purchase;

import android.support.v4.app.FragmentActivity;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.v2.PurchaseMethod;
import com.avast.android.chilli.StringResources;
import com.avast.android.log.Logger;

public class PurchaseController {
    private static final Logger helper = new Logger();

    private FragmentActivity activity;
    private PurchaseFlow flow;
    private BillingClient licensing;
    private LicenseState settings;
    private BillingTracker billingApi;

    /**
     * Set from the billing client's setup result, not merely from setup having been attempted.
     */
    private boolean initialized = false;

    public PurchaseController(PurchaseFlow flow, FragmentActivity activity) {
        this.flow = flow;
        licensing = flow.getBillingHelper();
        this.activity = activity;
        settings = BillingInternal.getBillingCallbacks();
        billingApi = BillingInternal.getBillingConfig();
    }

    /**
     * Buys the offer with the purchase method: the store's (provider code 1) through the store's
     * billing service, set up first when it is not yet.
     */
    public void purchase(LicenseOffer offer, PurchaseMethod method) {
        if (offer == null) {
            return;
        }
        if (method == null || method.getType() != 1) {
            helper.warn("Payment provider not supported");
            flow.listener.showMessage(StringResources.getString(StringIds2.purchase_failed));
            return;
        }
        // Before setup, the offer travels with the setup listener, and the purchase continues in
        // onSetupFinished rather than here.
        if (!initialized) {
            licensing.startSetup(new ControllerSetupListener(this, offer));
            return;
        }
        launch(offer);
    }

    final void onSetupFinished(LicenseOffer offer) {
        // A failed setup leaves this false, so the next purchase call starts setup again.
        initialized = licensing.isSetUp();
        // Availability decides the outcome of this attempt even when setup reports success.
        if (!licensing.isAvailable()) {
            flow.listener.showMessage(StringResources.getString(StringIds2.billingUnavailable));
        } else {
            launch(offer);
        }
    }

    private void launch(LicenseOffer offer) {
        billingApi.trackTiming(offer.getSku());
        flow.launchStorePurchase(offer);
    }

}
