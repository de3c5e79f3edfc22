package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoScreenContinueClickListener implements View.OnClickListener {
	
	final PromoScreenActivity screen;

	PromoScreenContinueClickListener(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		
		// start purchase only if user is not subscribed yet
		if (!screen.isSubscribed()) {
			screen.startPurchase();
		}
	}
}
