/*
 * Reports billing setup back to a LicenseCheckTask. onSetupFinished stores in mBillingReady
 * whether setup succeeded and the client is available, then releases mSemaphore, so
 * bindBillingService, blocked on acquire, wakes and reads the flag already written.
 */
package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;
import com.avast.android.billing.internal.util.Logger;

class LicensingBillingListener implements PurchaseStatusListener {

    LicensingBillingListener(LicenseCheckTask task) {
        this.task = task;
    }

    @Override
    public void onSetupFinished(FreeProductRequest request) {
        Logger.log("GenericLic", "Billing setup finished.");
        task.mBillingReady = request.isSuccess() && task.mBillingClient.isAvailable();
        task.mSemaphore.release();
    }

    final LicenseCheckTask task;
}
