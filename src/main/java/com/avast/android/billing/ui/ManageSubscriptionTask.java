/*
 * Opens subscription management for one product. It looks up the product's confirmed order id in
 * the local PurchaseStore, builds a confirm request and asks the server. Depending on the response
 * it then opens a store page, shows a message or opens a URL. It uses the same three-phase task
 * shape as the other tasks here: the response and exception fields carry the background outcome to
 * onPostExecute.
 */
package com.avast.android.billing.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.proto.ConfirmRequest;
import com.avast.android.billing.proto.ManageSubscriptionResponse;
import com.avast.android.billing.StringIds2;
import com.avast.android.chilli.StringResources;

class ManageSubscriptionTask extends AsyncTask<Void, Void, Boolean> {

    final SubscriptionFragment fragment;

    final String productId;

    private Context context;

    private ManageSubscriptionResponse response = null;

    private Exception exception = null;


    ManageSubscriptionTask(SubscriptionFragment fragment, String productId) {
        this.fragment = fragment;
        this.productId = productId;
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
            String orderId = new PurchaseStore(context, BillingInternal.getContentUri()).findConfirmedOrderId(productId);
            // No confirmed order for productId means there is nothing to manage. The task returns
            // false with exception still null, so the plain manageSubscriptionError dialog
            // appears.
            if (orderId == null) {
                return false;
            }
            // The app package name and the promo from billingSettings go into the request along
            // with the order and product ids.
            ConfirmRequest confirmRequest = PurchaseConfirmationService.buildConfirmRequest(fragment.getActivity(),
                    fragment.billingSettings, fragment.getActivity().getPackageName(), orderId, productId,
                    fragment.billingSettings.getPromo());
            response = BillingHttp.manageSubscription(fragment.getActivity(), confirmRequest);

            // A null response counts as a failure without an exception.
            return response == null ? false : true;
        } catch (Exception e) {
            Logger.log("AvastGenericLic", "Could not get manage subscription response", e);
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
            DialogHelper.showDialog(context,
                    (exception != null ? StringResources.getString(StringIds2.manageSubscriptionErrorWithReason,
                            LocaleUtils.getErrorMessage(context, exception)) : StringResources.getString(StringIds2.manageSubscriptionError)));
        } else {
            // Fields are checked in order: package name, then message, then URL. If none is
            // present nothing opens, but analytics are still flushed.
            if (response.hasPackageName()) { // open Play market
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + response.getPackageName()));
                fragment.startActivity(intent);
            } else if (response.hasMessage()) { // show message
                fragment.showMessageDialog(response.getMessage());
            } else if (response.hasUrl()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(response.getUrl()));
                fragment.startActivity(intent);
            }
            // send billing analytics
            fragment.billingTracker.flush();
        }
    }
}
