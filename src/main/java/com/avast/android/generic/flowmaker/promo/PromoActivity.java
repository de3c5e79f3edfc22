/*
 * Full-screen promo host in the purchase flow. On creation it hides the action bar, asks
 * PromoProvider to launch its screen with a label derived from the flow event, and records one
 * tracking event for each fresh start. Outcomes leave as local broadcasts: a back press or any
 * non-OK result for request 1 announces a cancelled purchase, RESULT_OK announces a purchase, and
 * the activity finishes after either result.
 */
package com.avast.android.generic.flowmaker.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.billing.ui.promo.PromoProvider;
import com.avast.android.generic.flowmaker.FlowActivity;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PurchaseFlowCallbacks;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.TrackingOrigin;

public class PromoActivity extends FlowActivity<PurchaseFlowCallbacks> {
	private LocalBroadcastManager broadcastManager;
	private Analytics tracker;

	@Override
	protected String getFlowTag() {
		// Unlike the purchase-flow activities, this screen reports no flow tag.
		return null;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		broadcastManager = LocalBroadcastManager.getInstance(this);
		tracker = Analytics.getInstance((Context) this);

		// The action bar may be absent, so it is hidden only when one exists.
		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// hide action bar here
			ab.hide();
		}

		// The same label feeds both the promo screen and the tracking event below.
		final String trackingLabel = FlowEvent.getSuffix(getFlowEvent());
		PromoProvider.getInstance().launchScreen(trackingLabel);

		// A non-null bundle means re-creation, for example after a rotation, so the event is
		// counted only on the first start.
		if (savedInstanceState == null) {
			tracker.trackEvent(TrackingOrigin.MESSAGING, trackingLabel, "promo");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Sent after super.onBackPressed() so that listeners learn the flow was abandoned and not
		// just left on the stack.
		broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASE_CANCELLED"));
	}


	@Override
	protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
		// Request code 1 is the purchase request; result code 99 and every other non-OK result
		// both end up as a cancellation.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASED"));
				finish();
			} else if (resultCode == 99) {
				broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASE_CANCELLED"));
				finish();
			} else {
				broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASE_CANCELLED"));
				finish();
			}
		} else {
			// something else
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
