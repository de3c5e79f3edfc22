/*
 * Callback for a finished purchase. On success with PURCHASED state it saves the purchase and
 * starts LicenseGrantTask, which reaches the fragment through this listener. A CANCELED state, a
 * user cancel (-1005) or any other failure each show a toast, refresh the premium state and track
 * their own failure reason.
 */
package com.avast.android.billing.ui;

import android.widget.Toast;

import com.avast.android.billing.PaymentProvider;
import com.avast.android.billing.PurchaseFailure;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.chilli.StringResources;

class PurchaseResultListener implements PurchaseCallback {

    final SubscriptionFragment fragment;


    PurchaseResultListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPurchaseResult(FreeProductRequest productRequest, FreeGrantRequest perchaseGrant) {

        if (productRequest.isSuccess()) { // purchase succeeded

            Logger.log("AvastGenericLic", "Purchase was successful");

            // A success whose state is neither PURCHASED nor CANCELED falls through with no
            // action.
            if (perchaseGrant.getPurchaseState() == PurchaseState.PURCHASED) {

                // Each provider flag adds its own provider-end event, so with both set two events
                // are recorded.
                if (fragment.dimocoSelected) {
                    // send billing analytics
                    fragment.billingTracker.trackProviderEnd(PaymentProvider.GOOGLE_PLAY);
                }

                if (fragment.brazilSelected) {
                    // send billing analytics
                    fragment.billingTracker.trackProviderEnd(PaymentProvider.GOOGLE_PLAY);
                }

                // The purchase is stored under its order id before LicenseGrantTask starts, so it
                // is kept whatever the task's outcome.
                PurchaseStore store = new PurchaseStore(fragment.activity, BillingInternal.getContentUri());
                // save purchase
                store.savePurchaseState(perchaseGrant.getOrderId(), perchaseGrant, null, true);

                // start new AsyncTask to get Generic license for the grant
                TaskRunner.executeAsyncTask(new LicenseGrantTask(this, perchaseGrant), new Void[0]);

            } else if (perchaseGrant.getPurchaseState() == PurchaseState.CANCELED) {
                // show credit card charge was cancelled message
                Logger.log("AvastGenericLic", "Purchase failed, credit card charge was cancelled");
                // Cancelled-charge path: toast, refresh, then failure tracking with the fragment's
                // suffix.
                Toast.makeText(fragment.activity, StringResources.getString(StringIds2.chargeCancelledMessage),
                        Toast.LENGTH_LONG).show();
                fragment.refreshPremiumState();
                // send billing analytics
                fragment.billingTracker.trackPurchaseFailure(PurchaseFailure.PURCHASE_CANCELLED, fragment.trackingSuffix);
            }

        } else if (productRequest.getResponse() == -1005) { // user cancelled purchase

            Logger.log("AvastGenericLic", "User canceled purchase");
            Toast.makeText(fragment.activity, StringResources.getString(StringIds2.userCancelledMessage), Toast.LENGTH_LONG)
                    .show();
            fragment.refreshPremiumState();
            // send billing analytics
            fragment.billingTracker.trackPurchaseFailure(PurchaseFailure.USER_CANCELLED, fragment.trackingSuffix);

        } else { // purchase failed

            // The raw response code and message go only to the log; the user sees the generic
            // failure toast.
            Logger.log("AvastGenericLic", "Purchase failed, code: " + productRequest.getResponse() + ", message: "
                    + productRequest.getMessage());
            fragment.refreshPremiumState();
            Toast.makeText(fragment.activity, StringResources.getString(StringIds2.purchaseFailedMessage), Toast.LENGTH_LONG)
                    .show();
            // send billing analytics
            fragment.billingTracker.trackPurchaseFailure(PurchaseFailure.PURCHASE_FAILED, fragment.trackingSuffix);
        }
    }
}
