/*
 * Fetches a web-purchase redirect URL for a RedirectRequest and opens WebPurchaseActivity with it,
 * or shows an error dialog. onPreExecute captures the activity and shows progress. doInBackground
 * makes the HTTP call and fills the result, redirectUrl and exception fields. onPostExecute
 * dismisses progress and branches on them. These fields carry the outcome from the background
 * thread to the UI thread.
 */
package com.avast.android.billing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.proto.GiftVoucherError;
import com.avast.android.billing.proto.RedirectRequest;
import com.avast.android.billing.proto.RedirectUrlResponse;
import com.avast.android.billing.StringIds2;
import com.avast.android.chilli.StringResources;

class LicenseRedirectTask extends AsyncTask<Void, Void, Boolean> {

    final SubscriptionFragment fragment;

    final RedirectRequest request;

    /**
     * Activity captured in onPreExecute, only while the fragment is added; used for the HTTP call
     * and every dialog.
     */
    private Context context;

    /**
     * Error reason read only when success is false; it stays null on success.
     */
    private GiftVoucherError result = null;

    /**
     * Set only when the HTTP call throws; it selects the dialog texts that include the error's
     * localized message.
     */
    private Exception exception = null;

    private String redirectUrl = null;


    LicenseRedirectTask(SubscriptionFragment fragment, RedirectRequest request) {
        this.fragment = fragment;
        this.request = request;
    }


    @Override
    protected void onPreExecute() {
        if (fragment.isAdded()) {
            context = fragment.getActivity();
            fragment.showProgressDialog();
        }
    }


    @Override
    protected Boolean doInBackground(Void... params) {
        if (!fragment.isAdded()) {
            return false;
        }
        try {
            RedirectUrlResponse response = BillingHttp.getWebPurchaseRedirectUrl(context, request.build());
            // Three outcomes: a server error is copied into result; a non-empty URL is stored and
            // counts as success; anything else (no URL or an empty one) becomes GV_GENERIC.
            if (response.hasError()) {
                result = response.getError();
                return false;
            } else if (response.hasRedirectUrl() && !TextUtils.isEmpty(response.getRedirectUrl())) {
                redirectUrl = response.getRedirectUrl();
                return true;
            } else {
                result = GiftVoucherError.GV_GENERIC;
                return false;
            }
        } catch (Exception e) {
            Logger.log("AvastGenericLic", "Could not get redirect url", e);
            // Exceptions map to GV_GENERIC but keep the exception, so onPostExecute shows its
            // message instead of starting a license check.
            result = GiftVoucherError.GV_GENERIC;
            exception = e;
        }
        return false;
    }


    @Override
    protected void onPostExecute(Boolean success) {
        // check isAdded() again, to be sure
        if (!fragment.isAdded()) {
            return;
        }

        fragment.dismissProgressDialog();

        if (!success) {
            // show error dialog
            switch (result) {
            case GV_NO_IDENTITIES:
                // show can not get account identity error
                DialogHelper.showDialog(context, StringResources.getString(StringIds2.noIdentitiesError));
                break;
            case GV_GENERIC:
                // GV_GENERIC without an exception, whether from an empty answer or a server
                // GV_GENERIC error, invalidates auth tokens and starts a fresh license check
                // before showing the message.
                if (exception != null) {
                    DialogHelper.showDialog(context, StringResources.getString(StringIds2.redirectErrorWithReason,
                            LocaleUtils.getErrorMessage(context, exception)));
                } else {
                    fragment.licensingTask.invalidateAuthTokens();
                    // start license check
                    fragment.startLicenseCheck();
                    DialogHelper.showDialog(context, StringResources.getString(StringIds2.licenseCheckMessage));
                }
                break;
            default:
                // show can not proceed GV error
                DialogHelper.showDialog(context, (exception != null ? StringResources.getString(StringIds2.redirectErrorWithReason,
                        LocaleUtils.getErrorMessage(context, exception)) : StringResources.getString(StringIds2.redirectError)));
                break;
            }
        } else {
            // open Web purchase activity
            try {
                Intent intent = new Intent(fragment.getActivity(), WebPurchaseActivity.class);
                intent.putExtra("paymentProviderUrl", redirectUrl);
                // The request is built again and serialized to bytes for the web activity; its
                // result returns to the fragment under request code 6655.
                intent.putExtra("webPurchaseClientIdentifier", request.build().toByteArray());
                fragment.startActivityForResult(intent, 6655);
            } catch (Exception e) {
                // A failure to open the activity is only logged; no dialog is shown.
                Logger.log("AvastGenericLic", "Error opening WebView with redirect url: " + redirectUrl, e);
            }
        }
    }

}
