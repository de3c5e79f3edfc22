/*
 * Confirms a finished promo purchase in the background: it tracks the order, starts forced
 * purchase confirmation, and waits on the manager's semaphore for the licensing result. A
 * licensing update receiver is registered in onPreExecute and unregistered in onPostExecute, both
 * on the main thread. The result then either opens the welcome premium screen or tells the
 * purchase callback that the license is not valid.
 */
package com.avast.android.billing.ui.promo;

import android.content.IntentFilter;
import android.os.AsyncTask;

import com.avast.android.billing.BillingOrder;
import com.avast.android.billing.BillingTransaction;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.generic.app.subscription.WelcomePremiumActivity;
import com.avast.android.billing.ui.widget.SubscriptionButton;

import java.util.ArrayList;
import java.util.List;

class PurchaseConfirmationTask extends AsyncTask<Void, Void, Boolean> {
	
	final PurchaseResultHandler owner;
	final FreeGrantRequest purchase;

	PurchaseConfirmationTask(PurchaseResultHandler owner, FreeGrantRequest purchase) {
		this.owner = owner;
		this.purchase = purchase;
	}
	
	@Override
	protected void onPreExecute() {
		owner.owner.context.registerReceiver(owner.owner.licenseReceiver, new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		// Tracking happens only when the bought product is the current promo offer; the order
		// holds one transaction of quantity 1 and passes zero for two further amounts.
		if(owner.owner.promoOffer != null && owner.owner.promoOffer.getProductId().equals(purchase.getProductId())) {
			List<BillingTransaction> transactions = new ArrayList<BillingTransaction>();
			transactions.add( new BillingTransaction(purchase.getOrderId(), owner.owner.promoOffer.getName(), 
				owner.owner.promoOffer.getProductId(), "Example Mobile Premium licenses", 
				owner.owner.promoOffer.getPrice(), 1L, null));
			
			BillingOrder order = new BillingOrder(purchase.getOrderId(), "In-App Purchase", 
					owner.owner.promoOffer.getPrice(), 0.0, 0.0, null, transactions );
			
			owner.owner.tracker.trackStep( order );
		}
		PurchaseConfirmationService.startForced(owner.owner.context);
        try {
        	// Blocks this worker thread until a permit is released; an interrupt ends the wait and
        	// returns false, which skips all result handling after the receiver is unregistered.
        	owner.owner.licenseSemaphore.acquire();
        } catch (InterruptedException e) {
            return false;
        }
        return true;
	}
	
	@Override
	protected void onPostExecute(Boolean isValid) {
		try {
			owner.owner.context.unregisterReceiver(owner.owner.licenseReceiver);
		} catch (Exception e) {
			// ignore if the receiver is no longer registered
		}
		if (isValid) {
            switch(owner.owner.licenseListener.getState()) {
                case VALID:
    				try {
    					// Runs under the lock shared with SubscriptionButton so the pending check
    					// and the sync happen as one step; the sync and the welcome screen happen
    					// only when nothing is pending.
    					synchronized (SubscriptionButton.lock) {
    						LicenseState licenseState = BillingInternal.getBillingCallbacks();
    						if(!licenseState.isPending()) {
                                licenseState.sync();
    							WelcomePremiumActivity.start(owner.owner.context);
    						}
    					}
                    } catch (Exception e) {
    					Log.debug("Can not open welcome premium activity (subscription fragment)", e);
                    }
    				owner.owner.tracker.trackScreenValue(owner.owner.promoOffer.getProductId(), owner.owner.trackingSuffix, 
    							owner.owner.promoOffer.getPrice());
                  break;
                default:
                  // Any state other than VALID reaches the purchase callback, when purchase has
                  // set one.
                  if(owner.owner.purchaseCallback != null){
                      owner.owner.purchaseCallback.onNotValid();
                  }
            }
        }
	}
}
