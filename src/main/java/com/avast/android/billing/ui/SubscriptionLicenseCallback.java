/*
 * Turns licensing events into UI changes on the subscription fragment, acting only while the
 * fragment is still added. Depending on the event it hides the progress overlay, clears the
 * voucher code, shows an error with a severity, or completes the purchase. The main path is
 * onOffersRetrieved. It maps the server's voucher error code to a message and rebuilds the
 * products from the licensing task. It then enables the voucher menu item or marks it pending, and
 * finally shows a toast. The callback reads and writes fragment fields directly, so licensingTask
 * and the views must exist before licensing starts.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.LicensingCallback;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.billing.proto.VoucherErrorCode;

import java.util.List;

class SubscriptionLicenseCallback implements LicensingCallback {

    final SubscriptionFragment fragment;


    SubscriptionLicenseCallback(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitStarted() {
        if (fragment.isAdded()) {
            // Init start forwards the current licensing task at once, so fragment.licensingTask
            // must already be assigned when this fires.
            fragment.onLicensingFinished(fragment.licensingTask);
        }
    }

    @Override
    public void onInitFailed() {
        // A failed init only resets the overlay and voucher; no message is shown to the user.
        if (fragment.isAdded()) {
            fragment.hideProgressOverlay();
            fragment.clearVoucherCode();
        }
    }

    @Override
    public void onOffersRetrieved(List<LicenseOffer> offers) {
        boolean stateUpdated;
        if (fragment.isAdded()) {
            fragment.hideProgressOverlay();

            // The server config is read as a voucher error code, and null skips the switch. Every
            // listed code resets voucherCode to null so a rejected code is not reused. Codes not
            // listed leave both voucherCode and errorString untouched.
            VoucherErrorCode errorCode = fragment.licensingTask.getServerConfig();
            String errorString = null;
            if (errorCode != null) {
                switch (errorCode) {
                    case VOUCHER_CODE_LICENSE_NOT_PUBLISHED:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherLicenseNotPublished);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_INVALID_COUNTRY:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherInvalidCountry);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_INVALID_OPERATOR:
                        // A non-empty server token is passed as a format argument so the message
                        // can name the operator; null or empty falls back to the unnamed text.
                        if (!TextUtils.isEmpty(fragment.licensingTask.getServerToken())) {
                            errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherInvalidOperatorNamed,
                                    fragment.licensingTask.getServerToken());
                        } else {
                            errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherInvalidOperator);
                        }
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_UNKNOWN:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherUnknown);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_ALREADY_CONSUMED:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherAlreadyConsumed);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_NOT_VALID_ANYMORE:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherNotValidAnymore);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_NOT_YET_VALID:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherNotYetValid);
                        fragment.voucherCode = null;
                        break;
                    case VOUCHER_CODE_LOCKED:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherLocked);
                        fragment.voucherCode = null;
                        break;
                    case GENERIC_ERROR:
                        errorString = com.avast.android.chilli.StringResources.getString(StringIds2.voucherGenericError);
                        fragment.voucherCode = null;
                        break;
                }
            }

            // populateProducts reports whether it changed the screen state; the check further down
            // uses this to decide whether the product buttons must be shown again.
            stateUpdated = fragment.populateProducts(fragment.licensingTask.getOffers());
            fragment.updateMenuItem();
            // The menu item is null until the options menu exists. In that case the request is
            // kept in menuState, which is created on first use and reused on later calls.
            if (fragment.voucherMenuItem != null) {
                fragment.voucherMenuItem.setEnabled(true);
            } else {
                // The menu item does not exist yet, remember to enable it later.
                if (fragment.menuState == null) {
                    fragment.menuState = new PendingEnableState();
                }
                fragment.menuState.enablePending = true;
            }
            // If populateProducts left the state alone, the progress container would stay up, so
            // the products are revealed here.
            if (!stateUpdated) {
                // The state was not updated, show the purchase buttons again.
                fragment.progressContainer.setVisibility(View.GONE);
                fragment.productContainer.setVisibility(View.VISIBLE);
            }
            // errorString is null when there was no error code or an unlisted one, so no toast
            // appears; otherwise it shows after the products are rebuilt.
            if (errorString != null) {
                Toast.makeText(fragment.getActivity(), errorString, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onServerConfigRetrieved() {
        // Not used
    }

    @Override
    public void onBillingUnavailable() {
        if (fragment.isAdded()) {
            fragment.hideProgressOverlay();
            fragment.clearVoucherCode();
            // Billing being unavailable is reported as a WARNING after the overlay and voucher are
            // reset.
            fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.billingUnavailable),
                    Severity.WARNING);
        }
    }

    @Override
    public void onConnectionChecked(boolean result) {
        if (fragment.isAdded()) {
            // A successful check changes nothing here; only a failed one hides the overlay, clears
            // the voucher and reports.
            if (!result) { // Connection check failed ... inform the user
                fragment.hideProgressOverlay();
                fragment.clearVoucherCode();
                fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.connectionFailed),
                        Severity.WARNING);
            }
        }
    }

    @Override
    public void onGooglePlayServicesUnavailable(int errorCode) {
        if (fragment.isAdded()) {
            // Unlike the error paths above, the progress overlay is not hidden before the Play
            // Services dialog is shown.
            fragment.clearVoucherCode();
            // Show the Google Play Services issue so the user can fix it
            GoogleAccountUtils.showPlayServicesError(fragment, errorCode, 255);
        }
    }

    @Override
    public void onAccountValidationFailed(int errorCode) {
        if (fragment.isAdded()) {
            // Account validation failures take the same Play Services error route, with the same
            // request code 255.
            fragment.clearVoucherCode();
            // Show the Google Play Services issue so the user can fix it
            GoogleAccountUtils.showPlayServicesError(fragment, errorCode, 255);
        }
    }

    @Override
    public void onAccountRecoveryRequired(Intent recoveryIntent) {
        if (fragment.isAdded()) {
            // Recovery uses the same request code 255 as the Play Services error routes.
            fragment.clearVoucherCode();
            // Start the recovery activity
            GoogleAccountUtils.startActivitySafely(fragment, recoveryIntent, 255);
        }
    }

    @Override
    public void onNoGoogleAccount() {
        if (fragment.isAdded()) {
            // The voucher is cleared but the overlay is left as is before the warning.
            fragment.clearVoucherCode();
            // Inform the user
            fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.noGoogleAccount),
                    Severity.WARNING);
        }
    }

    @Override
    public void onConfigError(Exception ex) {
        if (fragment.isAdded()) {
            fragment.clearVoucherCode();
            // With an exception, its localised message is put into the text; without one, a
            // generic config error is shown. Both are CRITICAL, the only CRITICAL errors in this
            // callback.
            if (ex != null) {
                fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.configErrorWithDetails,
                        LocaleUtils.getErrorMessage(fragment.activity, ex)), Severity.CRITICAL);
            } else {
                fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.configError),
                        Severity.CRITICAL);
            }
        }
    }

    @Override
    public void onLicenseAlreadyAvailable(SemaphoreLicensingCallback licenseStatus) {
        if (fragment.isAdded()) {
            // A null, NOT_AVAILABLE or UNKNOWN state finishes the activity with result 99 and
            // skips onPurchaseCompleted. Any other state sets RESULT_OK before
            // onPurchaseCompleted, so the result is already in place when that runs.
            if (licenseStatus.getState() == null
                    || licenseStatus.getState() == LicenseCheckResult.NOT_AVAILABLE
                    || licenseStatus.getState() == LicenseCheckResult.UNKNOWN) {
                // No usable license state, close the screen.
                fragment.activity.setResult(99);
                fragment.activity.finish();
            } else {
                // A usable license state, finish successfully
                fragment.activity.setResult(Activity.RESULT_OK);
                fragment.onPurchaseCompleted();
            }
        }
    }

    @Override
    public void onAccountValidationError() {
        if (fragment.isAdded()) {
            // Only this validation error and the billing and connection errors also hide the
            // overlay before showing a warning.
            fragment.hideProgressOverlay();
            fragment.clearVoucherCode();
            fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.accountValidationError),
                    Severity.WARNING);
        }
    }

    @Override
    public void onAccountNotRecoverable() {
        // A non-recoverable account clears the voucher and warns, without hiding the overlay.
        if (fragment.isAdded()) {
            fragment.clearVoucherCode();
            fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.accountNotRecoverable),
                    Severity.WARNING);
        }
    }

    @Override
    public void onAccountValidationRetry() {
        // A retry request is reported as a warning; nothing here starts the retry itself.
        if (fragment.isAdded()) {
            fragment.clearVoucherCode();
            fragment.showError(fragment.activity, com.avast.android.chilli.StringResources.getString(StringIds2.accountValidationRetry),
                    Severity.WARNING);
        }
    }
}
