package com.avast.android.billing.internal.licensing;

import android.content.Intent;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

import java.util.List;

public interface LicensingCallback {

    void onInitStarted();
    void onConnectionStatus(boolean connected);
    void onServerConfigError(Exception e);
    void onInitSucceeded(List<LicenseOffer> offers);
    void onGooglePlayServicesNotAvailable(int errorCode);
    void onInitFailed();
    void onGoogleAccountsValidationError(int errorCode);
    void onBillingUnavailable();

    void onNoGoogleAccount();

    void onGoogleAccountsValidationGenericError();

    void onGoogleAccountNotRecoverable();

    void onGoogleAccountValidationErrorRetry();

    void onLicenseAlreadyAvailable(SemaphoreLicensingCallback licensingState);

    void onGoogleAccountsValidationIntent(Intent intent);

    void onServerConfigRetrieved();
}
