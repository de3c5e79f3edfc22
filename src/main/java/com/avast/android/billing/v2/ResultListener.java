/*
 * Handed to PurchaseFlow.onActivityResult; a finished purchase ends the activity through
 * finishWithResult.
 */
package com.avast.android.billing.v2;

import com.avast.android.billing.v2.purchase.ResultCallback;

class ResultListener implements ResultCallback {

	final BillingActivity activity;

	ResultListener(BillingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished() {
		activity.finishWithResult();
	}
}
