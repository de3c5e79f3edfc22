/*
 * Turns licensing-task events into calls on the flow's LicensingView. When offers arrive, it first
 * reads a voucher error code from the flow's licensing task. A listed code becomes a localized
 * message and clears the flow's voucher code, while no code or an unlisted one lets the offers
 * through. Account, billing, connection and config failures become messages, status codes or an
 * intent for the view. An already-present license asks the view to refresh. Each call to the view
 * is skipped while no listener is set, so those events are dropped.
 */
package com.avast.android.billing.v2.purchase;

import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.billing.proto.VoucherErrorCode;
import com.avast.android.chilli.StringResources;

import java.util.List;

class FlowLicensingCallback implements com.avast.android.billing.internal.licensing.LicensingCallback {

    final PurchaseFlow flow;

    FlowLicensingCallback(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onInitStarted() {
    }

    @Override
    public void onInitFailed() {

    }

    @Override
    public void onOffersRetrieved(List<LicenseOffer> offerings) {
        String errorMessage = null;

        // The voucher outcome comes from flow.licensingTask, the task that executeLicensingTask
        // last ran; null means no voucher problem was reported.
        VoucherErrorCode errorCode = flow.licensingTask.getServerConfig();

        if (errorCode != null) {
            switch (errorCode) {
                case VOUCHER_CODE_ALREADY_CONSUMED:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_already_consumed);
                    // Every voucher case clears the code, so the next executeLicensingTask passes
                    // null to setAccountName instead of the rejected voucher.
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_NOT_VALID_ANYMORE:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_not_valid_anymore);
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_NOT_YET_VALID:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_not_yet_valid);
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_UNKNOWN:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_unknown);
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_LOCKED:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_locked);
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_LICENSE_NOT_PUBLISHED:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_license_not_published);
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_INVALID_OPERATOR:
                    // The message that names the operator is used only when the server token is
                    // non-empty; an empty or null token gets the generic operator message.
                    if(!TextUtils.isEmpty(flow.licensingTask.getServerToken())){
                        errorMessage = StringResources.getString(StringIds2.voucher_code_invalid_operator_name,flow.licensingTask.getServerToken());
                    }else{
                        errorMessage = StringResources.getString(StringIds2.voucher_code_invalid_operator);
                    }
                    flow.voucherCode = null;
                    break;

                case VOUCHER_CODE_INVALID_COUNTRY:
                    errorMessage = StringResources.getString(StringIds2.voucher_code_invalid_country);
                    flow.voucherCode = null;
                    break;

                case GENERIC_ERROR:
                    errorMessage = StringResources.getString(StringIds2.voucher_generic_error);
                    flow.voucherCode = null;
                    break;
                // Any other code leaves the message null, so the offers are shown and the voucher
                // code is kept.
                default:
                    errorMessage = null;
            }
        }
        if (flow.listener != null) {
            // A voucher message takes priority: with VOUCHER_CODE_LOCKED and three offers, only
            // the message is shown and the offers are not passed on.
            if (errorMessage != null) {
                flow.listener.showMessage(errorMessage);
            } else {
                // An empty offer list goes to onEmpty rather than to showLicenses with nothing in
                // it.
                if (offerings.size() == 0) {
                    flow.listener.onEmpty();
                } else {
                    flow.listener.showLicenses(offerings);
                }
            }
        }
    }

    @Override
    public void onBillingUnavailable() {
        String error = StringResources.getString(StringIds2.billing_unavailable);
        if (flow.listener != null) {
            flow.listener.showMessage(error);
        }
    }

    @Override
    public void onConnectionChecked(boolean success) {
        // A successful check reports nothing; only a failure shows a message.
        if (!success) {
            String error = StringResources.getString(StringIds2.connection_check_failed);
            if (flow.listener != null) {
                flow.listener.showMessage(error);
            }
        }
    }

    @Override
    public void onGooglePlayServicesUnavailable(int status) {
        // The raw status code is passed on unchanged for the view to handle.
        if (flow.listener != null) {
            flow.listener.onStatusCode(status);
        }
    }

    @Override
    public void onAccountValidationFailed(int status) {
        if (flow.listener != null) {
            flow.listener.onStatusCode(status);
        }
    }

    @Override
    public void onAccountRecoveryRequired(Intent intent) {
        // The recovery intent is not started here; the view decides how to launch it.
        if (flow.listener != null) {
            flow.listener.onIntentRequired(intent);
        }
    }

    @Override
    public void onNoGoogleAccount() {
        String accountError = StringResources.getString(StringIds2.no_google_account);
        if (flow.listener != null) {
            flow.listener.showMessage(accountError);
        }
    }

    @Override
    public void onConfigError(Exception e) {
        String errorMsg;
        // LocaleUtils turns a given exception into a token that is embedded in the detailed
        // message; a null exception gets the plain config-error text.
        if (e != null) {
            String errorToken = LocaleUtils.getErrorMessage(flow.activity, e);
            errorMsg = StringResources.getString(StringIds2.config_error_details, errorToken);
        } else {
            errorMsg = StringResources.getString(StringIds2.config_error);
        }

        if (flow.listener != null) {
            flow.listener.showMessage(errorMsg);
        }
    }

    @Override
    public void onServerConfigRetrieved() {
    }

    @Override
    public void onLicenseAlreadyAvailable(SemaphoreLicensingCallback callback) {
        // No offers are shown in this case; the view is only told that its data changed.
        if (flow.listener != null) {
            flow.listener.onDataChanged();
        }
    }

    @Override
    public void onAccountValidationError() {
        // The three account-validation outcomes differ only in the message string they show.
        String accountError = StringResources.getString(StringIds2.account_validation_error);
        if (flow.listener != null) {
            flow.listener.showMessage(accountError);
        }
    }

    @Override
    public void onAccountNotRecoverable() {
        String accountError = StringResources.getString(StringIds2.account_not_recoverable);
        if (flow.listener != null) {
            flow.listener.showMessage(accountError);
        }
    }

    @Override
    public void onAccountValidationRetry() {
        String accountError = StringResources.getString(StringIds2.account_validation_retry);
        if (flow.listener != null) {
            flow.listener.showMessage(accountError);
        }
    }
}
