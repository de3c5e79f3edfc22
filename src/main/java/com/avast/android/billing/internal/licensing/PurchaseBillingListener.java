/*
 * Reports billing setup to a PurchaseConfirmationService. onSetupFinished stores in
 * billingAvailable whether setup succeeded and the client is available, then releases
 * bindSemaphore, so code waiting on that semaphore proceeds after the flag is written.
 */
package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;
import com.avast.android.billing.internal.util.Logger;

class PurchaseBillingListener implements PurchaseStatusListener {
    PurchaseBillingListener(PurchaseConfirmationService service) {
        this.service = service;
    }

    @Override
    public void onSetupFinished(FreeProductRequest request) {
        Logger.log("GenericLic", "Billing setup finished.");
        service.billingAvailable = request.isSuccess() && service.billingClient.isAvailable();
        service.bindSemaphore.release();
    }

    final PurchaseConfirmationService service;

}
