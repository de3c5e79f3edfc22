/*
 * Handles the outcome of a store purchase that the flow launched. A successful request in the
 * PURCHASED state is saved to the purchase store and handed to a PurchaseTask for confirmation. A
 * charge cancellation, a response of -1005 or any other failure shows a toast, restarts the flow
 * through startPurchase and tracks the kind of failure.
 */
package com.avast.android.billing.v2.purchase;

import android.widget.Toast;

import com.avast.android.billing.PaymentProvider;
import com.avast.android.billing.PurchaseFailure;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.chilli.StringResources;

class FlowPurchaseCallback implements com.avast.android.billing.internal.licensing.billing.PurchaseCallback {
    final PurchaseFlow flow;

    FlowPurchaseCallback(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onPurchaseResult(FreeProductRequest request, FreeGrantRequest result) {
        if (request.isSuccess()) {
            Logger.log("AcmeGenericLic", "Purchase was successful");
            // A successful request whose state is neither PURCHASED nor CANCELED passes both
            // branches, and nothing further happens.
            if (result.getPurchaseState() == PurchaseState.PURCHASED) {
                if (flow.dimocoPurchase) {
                    flow.billingApi.trackProviderEnd(PaymentProvider.GOOGLE_PLAY);
                }
                if (flow.nexwayPurchase) {
                    flow.billingApi.trackProviderCancel(PaymentProvider.GOOGLE_PLAY);
                }
                // The state is saved under the order ID before confirmation starts, so it stays
                // recorded even if the task that follows does not complete.
                PurchaseStore store = new PurchaseStore(flow.activity, flow.dataUri);
                store.savePurchaseState(result.getOrderId(), result, null, true);
                // The task receives this callback, reaches the flow through its flow field, and
                // waits for confirmation off the main thread.
                TaskRunner.executeAsyncTask(new PurchaseTask(this, result));


            } else if (result.getPurchaseState() == PurchaseState.CANCELED) {
                Logger.log("AcmeGenericLic",
                        "Purchase failed, credit card charge was cancelled");
                Toast.makeText(flow.activity, StringResources.getString(StringIds2.purchase_charge_cancelled), Toast.LENGTH_LONG).show();
                flow.startPurchase();
                flow.billingApi.trackPurchaseFailure(PurchaseFailure.PURCHASE_CANCELLED, flow.trackingSuffix);
            }
        } else if (request.getResponse() == -1005) {
            Logger.log("AcmeGenericLic", "User canceled purchase");
            Toast.makeText(flow.activity, StringResources.getString(StringIds2.purchase_user_cancelled), Toast.LENGTH_LONG).show();
            flow.startPurchase();
            flow.billingApi.trackPurchaseFailure(PurchaseFailure.USER_CANCELLED, flow.trackingSuffix);
        } else {
            Logger.log("AcmeGenericLic",
                    "Purchase failed, code: " + request.getResponse() + ", message: " + request.getMessage());
            // Each failure path calls startPurchase, which builds a new license check task, so the
            // screen's state is worked out again.
            flow.startPurchase();
            Toast.makeText(flow.activity, StringResources.getString(StringIds2.purchase_failed), Toast.LENGTH_LONG).show();
            flow.billingApi.trackPurchaseFailure(PurchaseFailure.PURCHASE_FAILED, flow.trackingSuffix);
        }
    }
}
