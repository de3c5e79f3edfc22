/*
 * Handles taps on the premium control, and does nothing when the view is selected. Otherwise the
 * campaign name is taken from the suffix of EVENT_DS_2. If checkLicense(false, false) fails and
 * the fragment is attached, a licensed user is sent to the subscription screen. Anyone else enters
 * the EVENT_DS_2 flow resolved from the service locator. Each branch records its own tracking
 * category.
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.ui.SubscriptionActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.FlowInvocation;
import com.avast.android.generic.flowmaker.FlowResolver;
import com.avast.android.generic.flowmaker.FlowStarter;
import com.avast.android.generic.util.TrackingCategory;

class PremiumClickListener implements View.OnClickListener {
	final HomeFragment	fragment;

	PremiumClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		if (!v.isSelected()) {
			final String premiumCampaignName = FlowEvent.getSuffix(FlowEvent.EVENT_DS_2);
			if (!fragment.checkLicense(false, false)) {
				if (fragment.isAdded()) {
					if (PremiumHelper.isLicensed(fragment.getActivity())) {
						SubscriptionActivity.start(fragment, 0, null, premiumCampaignName);
						fragment.analyticsTracker.track(TrackingCategory.PREMIUM, premiumCampaignName);
					}
					else {
						// The flow receives a PremiumFlowListener that wraps this listener.
						FlowStarter.start(fragment.getActivity(),
							new FlowInvocation<>(FlowEvent.EVENT_DS_2, new PremiumFlowListener(PremiumClickListener.this)), ServiceLocator.getService(fragment.getActivity(),
								FlowResolver.class));
						fragment.analyticsTracker.track(TrackingCategory.GO_PREMIUM, premiumCampaignName);
					}
				}
			}
			else {
				// When the license check passes, nothing opens; only an UNKNOWN tracking event is
				// recorded.
				fragment.analyticsTracker.track(TrackingCategory.UNKNOWN, premiumCampaignName);
			}
		}
	}
}
