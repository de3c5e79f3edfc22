package com.avast.android.generic.app.subscription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.LicensingCallback;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.generic.StringRes;

import java.util.List;

/**
 * Shows what the offers query of the subscription screen finds.
 */
class QueryTaskCallback implements LicensingCallback {

    final SubscriptionFragment fragment;

    QueryTaskCallback(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitStarted() {
        if (fragment.isAdded()) {
            fragment.showLoading(fragment.queryTask);
        }
    }

    @Override
    public void onInitFailed() {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.resetPromoCode();
        }
    }

    @Override
    public void onOffersRetrieved(List<LicenseOffer> offers) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            boolean empty = fragment.showProducts(offers);
            fragment.resetPromoCode();
            if (!empty) {
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.productsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onServerConfigRetrieved() {
        // not used
    }

    @Override
    public void onConnectionChecked(boolean connected) {
        if (!connected) {
            fail(StringRes.msg_no_connection, MessageStyle.WARNING);
        }
    }

    @Override
    public void onBillingUnavailable() {
        fail(StringRes.msg_billing_not_available, MessageStyle.WARNING);
    }

    @Override
    public void onNoGoogleAccount() {
        fail(StringRes.msg_no_google_account, MessageStyle.WARNING);
    }

    @Override
    public void onAccountValidationError() {
        fail(StringRes.msg_account_validation_failed, MessageStyle.WARNING);
    }

    @Override
    public void onAccountNotRecoverable() {
        fail(StringRes.msg_account_not_recoverable, MessageStyle.WARNING);
    }

    @Override
    public void onAccountValidationRetry() {
        fail(StringRes.msg_restore_failed, MessageStyle.WARNING);
    }

    @Override
    public void onConfigError(Exception e) {
        fail(StringRes.msg_generic_failure, MessageStyle.CRITICAL);
    }

    @Override
    public void onGooglePlayServicesUnavailable(int errorCode) {
        if (fragment.isAdded()) {
            fragment.resetPromoCode();
            GoogleAccountUtils.showPlayServicesError(fragment, errorCode, 255);
        }
    }

    @Override
    public void onAccountValidationFailed(int errorCode) {
        if (fragment.isAdded()) {
            fragment.resetPromoCode();
            GoogleAccountUtils.showPlayServicesError(fragment, errorCode, 255);
        }
    }

    @Override
    public void onAccountRecoveryRequired(Intent intent) {
        if (fragment.isAdded()) {
            fragment.resetPromoCode();
            GoogleAccountUtils.startActivitySafely(fragment, intent, 255);
        }
    }

    @Override
    public void onLicenseAlreadyAvailable(SemaphoreLicensingCallback licensingState) {
        if (fragment.isAdded()) {
            if (licensingState.getState() == null
                    || licensingState.getState() == LicenseCheckResult.NOT_AVAILABLE
                    || licensingState.getState() == LicenseCheckResult.UNKNOWN) {
                fragment.activity.setResult(99);
            } else {
                fragment.activity.setResult(Activity.RESULT_OK);
            }
            fragment.activity.finish();
        }
    }

    private void fail(int text, MessageStyle style) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.resetPromoCode();
            fragment.showMessage(fragment.activity, fragment.getString(text), style);
        }
    }
}
