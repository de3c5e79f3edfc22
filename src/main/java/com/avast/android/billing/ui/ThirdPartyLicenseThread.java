/*
 * Thread that runs a ContextStarter with the given context, then forces a purchase confirmation
 * run, keeping this blocking work off the UI thread.
 */
package com.avast.android.billing.ui;

import android.content.Context;

import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.licensing.ContextStarter;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

class ThirdPartyLicenseThread extends Thread {

    final SubscriptionFragment fragment;

    final ContextStarter license;

    final Context context;


    ThirdPartyLicenseThread(SubscriptionFragment fragment, ContextStarter license, Context context) {
        this.fragment = fragment;
        this.license = license;
        this.context = context;
    }


    @Override
    public void run() {
        try {
            license.start(context);
            PurchaseConfirmationService.startForced(context);
        } catch (InterruptedException e) {
            Log.debug("Can not get third party premium license", e);
        }
    }
}
