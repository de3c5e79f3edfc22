package com.avast.android.generic.app.subscription;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;

/**
 * Has the licence server confirm a kept purchase and waits for its answer; a valid licence
 * shows the welcome screen, anything else shows the licence state again.
 */
class PurchaseGrantTask extends AsyncTask<Void, Void, Boolean> {

    final SubscriptionFragment fragment;
    final FreeGrantRequest purchase;

    PurchaseGrantTask(SubscriptionFragment fragment, FreeGrantRequest purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    protected void onPreExecute() {
        fragment.activity.registerReceiver(fragment.licensingReceiver,
                new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        PurchaseConfirmationService.startForced(fragment.activity);
        try {
            fragment.semaphore.acquire();
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        try {
            fragment.activity.unregisterReceiver(fragment.licensingReceiver);
        } catch (Exception e) {
            // ignore
        }
        if (!fragment.isAdded() || !success) {
            return;
        }
        if (fragment.purchaseWaiter.getState() == LicenseCheckResult.VALID) {
            WelcomePremiumActivity.start(fragment.activity);
            fragment.activity.setResult(Activity.RESULT_OK);
            fragment.activity.finish();
        } else {
            fragment.updateLicenseState();
        }
    }
}
