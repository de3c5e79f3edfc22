/*
 * Maps the source of a promotion action to a flow event, then starts that flow on the home
 * activity through the backup flow factory, passing null where a flow listener could go.
 */
package com.avast.android.backup.app.home;

import com.avast.android.backup.flow.BackupFlowFactory;
import com.avast.android.billing.ui.promo.PromoListener;
import com.avast.android.billing.ui.promo.PromoSource;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.FlowInvocation;
import com.avast.android.generic.flowmaker.FlowStarter;

class HomePromoListener implements PromoListener {

	final HomeActivity activity;

	HomePromoListener(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPromoAction(final PromoSource source) {

		FlowEvent flow;

		switch (source) {
			case PREMIUM_PURCHASE:
				flow = FlowEvent.EVENT_PROMO_PF;
			break;
			case NOTIFICATION:
				flow = FlowEvent.EVENT_PROMO_NT;
			break;
			case CROUTON:
				flow = FlowEvent.EVENT_PROMO_BAR;
			break;
			// Unlisted sources fall back to the same event as PREMIUM_PURCHASE, so flow is always
			// assigned before it is used.
			default:
				flow = FlowEvent.EVENT_PROMO_PF;
			break;
		}

		FlowStarter.start(this.activity, new FlowInvocation<>(flow, null), BackupFlowFactory.getInstance());
	}
}
