package com.avast.android.generic.app.subscription;

import android.widget.Toast;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.util.DebugLog;

/**
 * Keeps a store purchase (or a free trial grant) and has the licence server confirm it.
 */
class PurchaseFinishedListener implements PurchaseCallback {

    final SubscriptionFragment fragment;

    PurchaseFinishedListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchaseResult(FreeProductRequest result, FreeGrantRequest purchase) {
        if (!fragment.isAdded()) {
            return;
        }
        if (result.isSuccess()) {
            if (purchase.getPurchaseState() == PurchaseState.PURCHASED) {
                PurchaseStore store = new PurchaseStore(fragment.activity, fragment.getLicensingUri());
                store.savePurchaseState(purchase.getOrderId(), purchase, null, true);
                TaskRunner.executeAsyncTask(new PurchaseGrantTask(fragment, purchase));
            } else if (purchase.getPurchaseState() == PurchaseState.CANCELED) {
                DebugLog.log("Purchase failed, credit card charge was cancelled");
                Toast.makeText(fragment.activity, StringResources.getString(StringIds2.chargeCancelledMessage),
                        Toast.LENGTH_LONG).show();
                fragment.updateLicenseState();
            }
        } else if (result.getResponse() == -1005) {
            DebugLog.log("User canceled purchase");
            Toast.makeText(fragment.activity, StringResources.getString(StringIds2.userCancelledMessage),
                    Toast.LENGTH_LONG).show();
            fragment.updateLicenseState();
        } else {
            DebugLog.log("Purchase failed, code: " + result.getResponse() + ", message: " + result.getMessage());
            Toast.makeText(fragment.activity, StringResources.getString(StringIds2.purchaseFailedMessage),
                    Toast.LENGTH_LONG).show();
            fragment.updateLicenseState();
        }
    }
}
