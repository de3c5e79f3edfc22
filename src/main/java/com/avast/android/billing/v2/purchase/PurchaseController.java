package com.avast.android.billing.v2.purchase;

import android.support.v4.app.FragmentActivity;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.log.Logger2;

public class PurchaseController {
    private static final Logger2 helper = new Logger2();

    private FragmentActivity activity;
    private PurchaseFlow flow;
    private BillingClient licensing;
    private LicenseState settings;
    private BillingTracker billingApi;

    private boolean initialized = false;

    public PurchaseController(PurchaseFlow flow, FragmentActivity activity) {
        this.flow = flow;
        licensing = flow.getBillingHelper();
        this.activity = activity;
        settings = BillingInternal.getBillingCallbacks();
        billingApi = BillingInternal.getBillingConfig();
    }

}
