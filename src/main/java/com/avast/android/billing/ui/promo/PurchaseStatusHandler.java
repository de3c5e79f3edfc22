/*
 * Reacts to billing client setup by notifying the manager's completion listener, if one is set,
 * and then setting its purchased flag; a failed setup changes nothing.
 */
package com.avast.android.billing.ui.promo;

import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.billing.PurchaseStatusListener;

class PurchaseStatusHandler implements PurchaseStatusListener {

	final PromoPurchaseManager owner;
	
	PurchaseStatusHandler(PromoPurchaseManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSetupFinished(FreeProductRequest result) {
		if(result.isSuccess()) {
			if(owner.completionListener != null){
				owner.completionListener.onComplete();
			}
			owner.purchased.set(true);
		}
	}
}
