/*
 * Signals a PurchaseConfirmationService that consuming a purchase has finished by releasing its
 * bindSemaphore, the same semaphore PurchaseBillingListener releases. Neither the FreeGrantRequest
 * result nor the purchase is inspected, so a waiter wakes the same way whether or not the consume
 * succeeded.
 */
package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.internal.licensing.billing.ConsumeFinishedListener;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.util.Logger;

class PurchaseConsumeListener implements ConsumeFinishedListener {

    PurchaseConsumeListener(PurchaseConfirmationService service) {
        this.service = service;
    }

    @Override
    public void onConsumeFinished(FreeGrantRequest result, FreeProductRequest purchase) {
        Logger.log("GenericLic", "Consumed cancelled purchase.");
        service.bindSemaphore.release();
    }

    final PurchaseConfirmationService service;
}
