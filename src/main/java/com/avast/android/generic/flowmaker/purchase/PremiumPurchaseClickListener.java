/*
 * Handles the dialog's learn-more button. It resolves the stored flow event, starts the purchase
 * flow through FlowStarter with a PremiumFlowListener that turns the outcome into broadcasts,
 * closes the dialog and tracks the click. The result arrives through that listener, not through
 * the dialog's onActivityResult.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.view.View;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.FlowInvocation;
import com.avast.android.generic.flowmaker.FlowResolver;
import com.avast.android.generic.flowmaker.FlowStarter;
import com.avast.android.generic.util.TrackingAction;

class PremiumPurchaseClickListener implements View.OnClickListener {
	final PremiumInfoDialog dialog;
	final int eventId;

	PremiumPurchaseClickListener(final PremiumInfoDialog dialog, final int eventId) {
		this.dialog = dialog;
		this.eventId = eventId;
	}

	@Override
	public void onClick(View view) {
		// The cast assumes the stored id belongs to a purchase-flow event; a mismatch would only
		// surface later, when the flow uses the callbacks.
		@SuppressWarnings("unchecked")
		final FlowEvent<PurchaseFlowCallbacks> event = (FlowEvent<PurchaseFlowCallbacks>) FlowEvent.getEvent(eventId);
		FlowStarter.start(dialog.getActivity(), new FlowInvocation<PurchaseFlowCallbacks>(event, new PremiumFlowListener(this)),
				ServiceLocator.getService(dialog.getActivity(), FlowResolver.class));
		// dismiss() does not fire onCancel, so starting the flow does not also send
		// ACTION_CANCELLED.
		dialog.dismiss();
		dialog.tracker.trackAction(TrackingAction.LEARN_MORE, dialog.trackingLabel);
	}
}
