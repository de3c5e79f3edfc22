/*
 * Purchase button handler that starts a purchase on the promo screen on every click, with no
 * subscription check.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoScreenPurchaseClickListener implements View.OnClickListener {
	
	final PromoScreenActivity screen;

	PromoScreenPurchaseClickListener(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.startPurchase();
	}
}
