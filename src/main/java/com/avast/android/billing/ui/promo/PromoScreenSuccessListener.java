/*
 * Purchase callback for the promo screen: onNotValid finishes the screen with RESULT_OK, handing
 * the result back to the launching activity.
 */
package com.avast.android.billing.ui.promo;

import android.app.Activity;

class PromoScreenSuccessListener implements PurchaseCallback {
	
	final PromoScreenActivity screen;

	PromoScreenSuccessListener(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onNotValid() {
		screen.setResult(Activity.RESULT_OK);
		screen.finish();
	}
}
