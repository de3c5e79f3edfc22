/*
 * Bridges the purchase flow started from PremiumInfoDialog back to broadcasts: each of the three
 * flow outcomes becomes the matching ACTION_* local broadcast, sent through the originating
 * dialog's broadcast manager.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.content.Intent;

class PremiumFlowListener extends PurchaseFlowCallbacks {
	final PremiumPurchaseClickListener parentListener;

	PremiumFlowListener(final PremiumPurchaseClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onCancelled() {
		// The manager is reached through the click listener's dialog, so it is the one the dialog
		// set in onCreate.
		parentListener.dialog.broadcastManager.sendBroadcast(new Intent(PremiumInfoDialog.ACTION_CANCELLED));
	}

	@Override
	public void onPurchased() {
		parentListener.dialog.broadcastManager.sendBroadcast(new Intent(PremiumInfoDialog.ACTION_PURCHASED));
	}

	@Override
	public void onNoFlow() {
		parentListener.dialog.broadcastManager.sendBroadcast(new Intent(PremiumInfoDialog.ACTION_NO_FLOW));
	}
}
