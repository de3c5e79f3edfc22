package com.avast.android.generic.flowmaker.purchase;

import android.view.View;

import com.avast.android.billing.ui.SubscriptionActivity;

/**
 * Buy button of the purchase flow: opens the subscription purchase; its result comes back to the
 * flow activity as request 1.
 */
class BuyClickListener implements View.OnClickListener, PurchaseRequestCallback {

	final PurchaseFlowActivity activity;
	final String trackingSuffix;
	final boolean isPiFlow;

	BuyClickListener(final PurchaseFlowActivity activity, final String trackingSuffix, final boolean isPiFlow) {
		this.activity = activity;
		this.trackingSuffix = trackingSuffix;
		this.isPiFlow = isPiFlow;
	}

	@Override
	public void onClick(final View view) {
		PremiumInfoDialog.startSubscriptionPurchase(null, activity, this, 1, trackingSuffix);
	}

	@Override
	public void onPurchaseRequested() {
		SubscriptionActivity.start(activity, 1, null, trackingSuffix);
	}
}
