/*
 * Handles the dialog's "go premium" button by starting the subscription purchase from the dialog
 * itself and then tracking the action.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.view.View;

import com.avast.android.generic.util.TrackingAction;

class GoPremiumClickListener implements View.OnClickListener {
	final PremiumInfoDialog dialog;

	GoPremiumClickListener(final PremiumInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The dialog is passed as the fragment and the activity as null, so the result comes back
		// to PremiumInfoDialog.onActivityResult under request code 1. The call returns early, with
		// no purchase and no listener call, if the dialog is no longer added. The action is
		// tracked either way.
		PremiumInfoDialog.startSubscriptionPurchase(dialog, null, new PurchaseRequestListener(this), 1, dialog.trackingLabel);
		dialog.tracker.trackAction(TrackingAction.GO_PREMIUM, dialog.trackingLabel);
	}
}
