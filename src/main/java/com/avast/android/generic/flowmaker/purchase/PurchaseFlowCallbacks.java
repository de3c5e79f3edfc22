package com.avast.android.generic.flowmaker.purchase;

import android.content.Context;

import com.avast.android.generic.flowmaker.FlowListener;
import com.avast.android.generic.flowmaker.FlowStep;

/**
 * Listener of the purchase flows: told when the flow ends bought, cancelled, or when no flow
 * could be started.
 */
public abstract class PurchaseFlowCallbacks extends FlowListener {

	public abstract void onCancelled();

	public abstract void onPurchased();

	public abstract void onNoFlow();

	@Override
	public void onFlowReady() {
		onNoFlow();
	}

	/**
	 * The purchase flows need nothing done before their screen starts.
	 */
	@Override
	public FlowStep getFlowStep() {
		return new FlowStep() {
			@Override
			public void perform(Context context) {
			}
		};
	}
}
