/*
 * Handles the billing client's purchase result for the promo manager. A successful PURCHASED
 * result is saved in the purchase store and handed to a PurchaseConfirmationTask. A charge
 * cancellation, a user cancellation or any other failure shows a toast and tracks the matching
 * failure type with the manager's tracking suffix.
 */
package com.avast.android.billing.ui.promo;

import android.widget.Toast;

import com.avast.android.billing.PurchaseFailure;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.chilli.StringResources;

class PurchaseResultHandler implements PurchaseCallback {
	final PromoPurchaseManager owner;
	
	PurchaseResultHandler(PromoPurchaseManager owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPurchaseResult(FreeProductRequest result, FreeGrantRequest freeProduct) {
		if(result.isSuccess()) {
			Log.debug("Purchase was successful");
			// A successful result in any state other than PURCHASED or CANCELED does nothing.
			if(freeProduct.getPurchaseState() == PurchaseState.PURCHASED){
				PurchaseStore purchaseStore = new PurchaseStore(owner.context, owner.promoUri);
				// The state is saved under the order id before the confirmation task starts.
				purchaseStore.savePurchaseState(freeProduct.getOrderId(), freeProduct, null, true);
				TaskRunner.executeAsyncTask(new PurchaseConfirmationTask(this, freeProduct));
			}else if(freeProduct.getPurchaseState() == PurchaseState.CANCELED){
                Log.debug("Purchase failed, credit card charge was cancelled");
                Toast.makeText(owner.context, StringResources.getString(StringIds2.purchase_charge_cancelled), Toast.LENGTH_LONG).show();
                owner.tracker.trackPurchaseFailure(PurchaseFailure.PURCHASE_CANCELLED, owner.trackingSuffix);
			}
		} else if (result.getResponse() == -1005) {
            // the user cancelled the purchase
            Log.debug("User canceled purchase");
            Toast.makeText(owner.context, StringResources.getString(StringIds2.purchase_user_cancelled), Toast.LENGTH_LONG).show();
            owner.tracker.trackPurchaseFailure(PurchaseFailure.USER_CANCELLED, owner.trackingSuffix);
		} else {
            // The response code and message go only to the debug log; the user sees a generic
            // failure text.
            Log.debug("Purchase failed, code: " + result.getResponse() + ", message: " + result.getMessage());
            Toast.makeText(owner.context, StringResources.getString(StringIds2.purchase_failed), Toast.LENGTH_LONG).show();
            owner.tracker.trackPurchaseFailure(PurchaseFailure.PURCHASE_FAILED, owner.trackingSuffix);
		}
	}
	
}
