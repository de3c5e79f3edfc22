/*
 * Confirms a completed store purchase in the background. It registers the flow's licensing
 * receiver, reports the purchase, forces a confirmation run and then blocks on the flow's
 * confirmation lock. Afterwards it unregisters the receiver. If the licensing callback's state is
 * VALID, it syncs settings, opens the welcome screen and finishes the activity; otherwise it
 * restarts the flow.
 */
package com.avast.android.billing.v2.purchase;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.logging.BillingLog;
import com.avast.android.generic.app.subscription.WelcomePremiumActivity;
import com.avast.android.billing.ui.widget.SubscriptionButton;

class PurchaseTask extends AsyncTask<Void, Void, Boolean> {
    final FlowPurchaseCallback flow;
    final FreeGrantRequest result;

    PurchaseTask(FlowPurchaseCallback flow, FreeGrantRequest result) {
        this.flow = flow;
        this.result = result;
    }

    @Override
    protected void onPreExecute() {
        // Registered on the main thread before the background wait, so licensing updates can
        // arrive while the task is blocked.
        flow.flow.activity.registerReceiver(flow.flow.licensingReceiver, new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        flow.flow.reportPurchase(result);
        PurchaseConfirmationService.startForced(flow.flow.activity);
        try {
            // Blocks until a permit is released; an interrupt returns false, and onPostExecute
            // then does nothing beyond unregistering.
            flow.flow.confirmationLock.acquire();
        } catch (InterruptedException e) {
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        try {
            flow.flow.activity.unregisterReceiver(flow.flow.licensingReceiver);
        } catch (Exception e) {
            // ignored
        }

        if (success) {
            switch (flow.flow.licensingCallback.getState()) {
                case VALID:
                    try {
                        synchronized (SubscriptionButton.lock) {
                            // Under the shared SubscriptionButton lock, the sync and the welcome
                            // screen happen only when settings are not pending; any exception is
                            // logged, and the activity still finishes.
                            if (!flow.flow.settings.isPending()) {
                                flow.flow.settings.sync();
                                WelcomePremiumActivity.start(flow.flow.activity);
                            }
                        }
                    } catch (Exception e) {
                        BillingLog.debug("Can not open welcome premium activity (subscription fragment)",
                                e);
                    }
                    flow.flow.activity.setResult(Activity.RESULT_OK);
                    flow.flow.activity.finish();
                    // Tracking runs after finish() and reads the SKU and price from the flow's
                    // stored offer.
                    flow.flow.billingApi.trackScreenValue(flow.flow.license.getSku(), flow.flow.trackingSuffix, flow.flow.license.getPrice());
                    break;
                default:
                    flow.flow.startPurchase();
                    break;
            }
        }
    }
}
