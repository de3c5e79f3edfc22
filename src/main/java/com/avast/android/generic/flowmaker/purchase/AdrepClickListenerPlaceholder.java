package com.avast.android.generic.flowmaker.purchase;

import android.view.View;

/**
 * Skip button of the purchase flow: leaves the flow as cancelled.
 */
class AdrepClickListenerPlaceholder implements View.OnClickListener {

	final PurchaseFlowActivity activity;
	final boolean isPiFlow;

	AdrepClickListenerPlaceholder(final PurchaseFlowActivity activity, final boolean isPiFlow) {
		this.activity = activity;
		this.isPiFlow = isPiFlow;
	}

	@Override
	public void onClick(final View view) {
		activity.onBackPressed();
	}
}
