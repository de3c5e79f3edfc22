/*
 * Chooses the launch configuration for a flow event: a lazily created single instance maps the
 * invocation's event id to a FlowLaunchConfig. Events outside the fixed cases depend on whether
 * the promo campaign is enabled in the ShepherdConfig singleton.
 */
package com.avast.android.backup.flow;

import android.content.Context;

import com.avast.android.billing.ui.promo.PromoProvider;
import com.avast.android.generic.flowmaker.FlowInvocation;
import com.avast.android.generic.flowmaker.FlowLaunchConfig;
import com.avast.android.generic.flowmaker.FlowResolver;
import com.avast.android.shepherd.ShepherdConfig;

public class BackupFlowFactory implements FlowResolver {

	private static BackupFlowFactory instance = null;

	private static final int[] supportedTypes = {5, 9, 8, 6, 7, 0};

	private BackupFlowFactory() {
		//prevents creating of the class's instance from outside
	}

	public static BackupFlowFactory getInstance() {
		if (instance == null) {
			instance = new BackupFlowFactory();
		}
		return instance;
	}

	@Override
	public FlowLaunchConfig resolve(Context context, FlowInvocation invocation, Integer[] webLicenseCampaigns, Integer[] installedAppCampaigns) {
		FlowLaunchConfig result;
		// the event id selects the flow library (2 with the supported types, 4 with none)
		switch (invocation.event.id) {
			case 19:
				result = new FlowLaunchConfig(2, supportedTypes);
				break;
			case 20:
			case 21:
				result = new FlowLaunchConfig(4, new int[0]);
				break;
			// Example: event id 7 gets (4, empty array) while the campaign is enabled and (2,
			// supportedTypes), the same as event 19, while it is disabled.
			default:
				if (ShepherdConfig.getInstance().getConfig().isCampaignEnabled(PromoProvider.campaign.getSuffix())) {
					result = new FlowLaunchConfig(4, new int[0]);
				} else {
					result = new FlowLaunchConfig(2, supportedTypes);
				}
				break;
		}
		return result;
	}
}
