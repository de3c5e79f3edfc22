package com.avast.android.billing.internal.licensing;

public interface LicensingCallback2 {

    /**
     * Receives a timestamp.
     */
    void setTimestamp(long timestamp);

    /** Handles the result of checking the validity of the license. */
    void onStatusChanged(final LicenseCheckResult newStatus, final String oldStatus);

    void onMessage(String message);

    void onFinished(final boolean licensed);

}
