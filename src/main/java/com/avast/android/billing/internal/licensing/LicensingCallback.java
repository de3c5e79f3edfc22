/*
 * Receives the outcome of a LicenseCheckTask on the main thread. onInitStarted comes first, then
 * one call per published event through handleProgress, and finally onOffersRetrieved with the
 * offers or onInitFailed; after a cancel there is no final call.
 */
package com.avast.android.billing.internal.licensing;

import android.content.Intent;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

import java.util.List;

public interface LicensingCallback {

    void onInitStarted();
    void onConnectionChecked(boolean connected);
    void onConfigError(Exception e);
    void onOffersRetrieved(List<LicenseOffer> offers);
    void onGooglePlayServicesUnavailable(int errorCode);
    void onInitFailed();
    void onAccountValidationFailed(int errorCode);
    void onBillingUnavailable();

    void onNoGoogleAccount();

    void onAccountValidationError();

    void onAccountNotRecoverable();

    void onAccountValidationRetry();

    void onLicenseAlreadyAvailable(SemaphoreLicensingCallback licensingState);

    void onAccountRecoveryRequired(Intent intent);

    void onServerConfigRetrieved();
}
