package com.avast.android.billing.v2.purchase;

public interface StatusListener {
    void showExpiration(String statusText);

    /**
     * Sets whether the screen is busy with a licensing check.
     *
     * @param busy true while the licensing check runs, false otherwise
     */
    void setBusy(boolean busy);
}
