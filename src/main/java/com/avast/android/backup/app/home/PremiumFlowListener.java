package com.avast.android.backup.app.home;

import com.avast.android.billing.ui.SubscriptionActivity;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PurchaseFlowCallbacks;

/**
 * Result of the purchase flow started from the premium button of Home.
 */
class PremiumFlowListener extends PurchaseFlowCallbacks {
	final PremiumClickListener parentListener;

	PremiumFlowListener(final PremiumClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onPurchased() {
		if (parentListener.fragment.isAdded()) {
			parentListener.fragment.refreshRows();
			parentListener.fragment.updateInfo();
		}
	}

	@Override
	public void onNoFlow() {
		// no purchase flow for this device: open the store screen itself
		if (parentListener.fragment.isAdded()) {
			SubscriptionActivity.start(parentListener.fragment, 0, null, FlowEvent.getSuffix(FlowEvent.EVENT_DS_2));
		}
	}
}
