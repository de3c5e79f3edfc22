/*
 * Handler handed to the promo screen inside a Messenger; a message whose arg1 is 1 is reported as
 * a PREMIUM_PURCHASE action to the provider's listener, and other values are ignored.
 */
package com.avast.android.billing.ui.promo;

import android.os.Handler;
import android.os.Message;

class PromoMessageHandler extends Handler {
	
	final PromoProvider promoProvider;

	PromoMessageHandler(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1: // purchase
			promoProvider.listener.onPromoAction(PromoSource.PREMIUM_PURCHASE);
			break;
		}
	}
}
