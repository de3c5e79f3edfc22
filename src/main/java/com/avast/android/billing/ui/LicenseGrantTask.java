/*
 * Follows a successful purchase until a license arrives. onPreExecute registers the fragment's
 * licensingReceiver for the licensing-update broadcast. doInBackground sends analytics, forces a
 * purchase confirmation run and then blocks on the fragment's licensingLock until another party
 * releases it. onPostExecute unregisters the receiver and acts on licensingWaiter's state. The
 * receiver is registered before confirmation starts, and all fragment state is reached through
 * listener.fragment.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.avast.android.billing.BillingOrder;
import com.avast.android.billing.BillingTransaction;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.ui.widget.SubscriptionButton;

import com.avast.android.generic.app.subscription.WelcomePremiumActivity;
import java.util.ArrayList;
import java.util.List;

class LicenseGrantTask extends AsyncTask<Void, Void, Boolean> {

    final PurchaseResultListener listener;

    final FreeGrantRequest purchase;


    LicenseGrantTask(PurchaseResultListener listener, FreeGrantRequest purchase) {
        this.listener = listener;
        this.purchase = purchase;
    }


    @Override
    protected void onPreExecute() {
        // register LicensingReceiver to wait for Generic license grant
        listener.fragment.activity.registerReceiver(listener.fragment.licensingReceiver, new IntentFilter(
                "com.avast.android.generic.ACTION_LICENSING_UPDATE"));
    }


    @Override
    protected Boolean doInBackground(Void... params) {
        // Analytics are sent only when the selected product's SKU equals the grant's product id. A
        // null selection or another product skips tracking, but confirmation still starts.
        if (listener.fragment.selectedProduct != null
                && listener.fragment.selectedProduct.getSku().equals(purchase.getProductId())) {
            // send billing analytics
            List<BillingTransaction> transactions = new ArrayList<BillingTransaction>();
            // One transaction with quantity 1 at the product price, then an order with the grant's
            // order id, the same price and 0.0 for both other amounts.
            transactions.add(new BillingTransaction(purchase.getOrderId(), listener.fragment.selectedProduct.getTitle(),
                    listener.fragment.selectedProduct.getSku(), "avast! Mobile Premium licenses",
                    listener.fragment.selectedProduct.getPriceValue(), 1L, null));
            listener.fragment.billingTracker.trackStep(new BillingOrder(purchase.getOrderId(), "In-App Purchase",
                    listener.fragment.selectedProduct.getPriceValue(), 0.0, 0.0, null, transactions));
        }
        // start purchase confirmation
        PurchaseConfirmationService.startForced(listener.fragment.activity);

        try {
            // Blocks this background thread until licensingLock is acquired. An interrupt makes
            // the task return false, and onPostExecute then only unregisters the receiver.
            listener.fragment.licensingLock.acquire();
        } catch (InterruptedException e) {
            return false;
        }

        return true;
    }


    @Override
    protected void onPostExecute(Boolean success) {

        // unregister LicensingReceiver
        try {
            // Exceptions are swallowed, such as the IllegalArgumentException Android throws when
            // the receiver is no longer registered.
            listener.fragment.activity.unregisterReceiver(listener.fragment.licensingReceiver);
        } catch (Exception e) {
        }

        // check isAdded() again, to be sure
        if (!listener.fragment.isAdded() || !success) {
            return;
        }

        // VALID: show the welcome screen at most once, set RESULT_OK, close the activity and track
        // the product value. Any other state only refreshes the premium display.
        switch (listener.fragment.licensingWaiter.getState()) {
        case VALID:
            // we have a new Generic license, show Welcome to Premium screen if user hasn't
            // seen it previously
            try {
                // Locking on SubscriptionButton.lock makes the shown-check and the flag set one
                // step, so two callers cannot both start the welcome activity.
                synchronized (SubscriptionButton.lock) {
                    if (!listener.fragment.billingSettings.isWelcomePremiumShown()) {
                        listener.fragment.billingSettings.setWelcomePremiumShown();
                        WelcomePremiumActivity.start(listener.fragment.activity);
                    }
                }
            } catch (Exception e) {
                // A failure to open the welcome screen is only logged; setResult, finish and
                // tracking below still run.
                Log.debug("Can not open welcome premium activity (subscription fragment)", e);
            }
            listener.fragment.activity.setResult(Activity.RESULT_OK);
            listener.fragment.activity.finish();
            // send billing analytics
            listener.fragment.billingTracker.trackScreenValue(listener.fragment.selectedProduct.getSku(),
                    listener.fragment.trackingSuffix, listener.fragment.selectedProduct.getPriceValue());
            break;
        default:
            listener.fragment.refreshPremiumState();
            break;
        }
    }
}
