/*
 * Broadcast receiver that updates the home fragment's premium-related widgets. A user counts as
 * premium when the settings say so or when billing is unsupported. In that case the subscription
 * button and the subscription panel are hidden; otherwise they are shown. Each widget is
 * null-checked first, so a layout without it is skipped.
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.billing.BillingSdk;
import com.avast.android.generic.util.ContextUtils;

class PremiumStateReceiver extends BroadcastReceiver {
	final HomeFragment	fragment;

	PremiumStateReceiver(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (fragment.isAdded()) {

			final boolean isPremium = fragment.settings.isPremium() || !BillingSdk.isSupported();

			if (fragment.subscriptionButton != null) {
				fragment.subscriptionButton.setVisibility(isPremium ? View.GONE : View.VISIBLE);
			}

			if (fragment.menuContainer != null) {
				// The menu background changes only in single-pane layout: premium users get
				// bg_menu_normal, everyone else gets bg_menu_normal_no_shade.
				if (!ContextUtils.isDualPane(context)) {
					fragment.menuContainer.setBackgroundResource(isPremium ? R.drawable.bg_menu_normal : R.drawable.bg_menu_normal_no_shade);
				}
			}

			if (fragment.subscriptionPanel != null) {
				fragment.subscriptionPanel.setVisibility(isPremium ? View.GONE : View.VISIBLE);
			}
		}
	}
}
