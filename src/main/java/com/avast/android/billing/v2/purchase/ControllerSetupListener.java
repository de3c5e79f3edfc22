package com.avast.android.billing.v2.purchase;

import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;

class ControllerSetupListener implements PurchaseStatusListener {

    final PurchaseController controller;
    final LicenseOffer offer;

    ControllerSetupListener(PurchaseController controller, LicenseOffer offer) {
        this.controller = controller;
        this.offer = offer;
    }

    @Override
    public void onSetupFinished(FreeProductRequest result) {
        controller.onSetupFinished(offer);
    }
}
