/*
 * Broadcast receiver owned by the provider that turns any received intent into a NOTIFICATION
 * promo action, dropped when no listener is attached; the intent's contents are not inspected.
 */
package com.avast.android.billing.ui.promo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PromoNotificationReceiver extends BroadcastReceiver {
	
	final PromoProvider promoProvider;

	PromoNotificationReceiver(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (promoProvider.listener != null)
			promoProvider.listener.onPromoAction(PromoSource.NOTIFICATION);
	}
}
