/*
 * Turns licensing callbacks into a blocking wait: PremiumHelper.waitForLicense builds it on a
 * zero-permit semaphore and blocks in acquire until a final status arrives.
 */
package com.avast.android.billing;

import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.LicensingCallback2;

import java.util.concurrent.Semaphore;

/**
 * Releases the semaphore once the licensing status is no longer in progress.
 */
final class SemaphoreLicensingListener implements LicensingCallback2 {
    final Semaphore semaphore;

    SemaphoreLicensingListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public void onFinished(boolean isPremium) {
    }

    @Override
    public void onMessage(String error) {
    }

    @Override
    public void onStatusChanged(LicenseCheckResult result, String licenseOrErrorMessage) {
        // Any result other than PROGRESS, success or failure, releases one permit, and each
        // further final result adds another.
        if (!result.equals(LicenseCheckResult.PROGRESS)) {
            semaphore.release();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
    }
}
