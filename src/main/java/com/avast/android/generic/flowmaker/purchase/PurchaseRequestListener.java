package com.avast.android.generic.flowmaker.purchase;

import com.avast.android.billing.ui.SubscriptionActivity;

/**
 * Opens this app's subscription purchase from the premium info dialog.
 */
class PurchaseRequestListener implements PurchaseRequestCallback {

	final GoPremiumClickListener owner;

	PurchaseRequestListener(final GoPremiumClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onPurchaseRequested() {
		// 1 = PURCHASE_REQUEST, answered in PremiumInfoDialog.onActivityResult
		SubscriptionActivity.start(owner.dialog, 1, null, owner.dialog.trackingLabel);
	}
}
