/*
 * Cancel button handler for the promo screen: finishes it with result code 99 and sends no
 * messenger message.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoScreenCancelClickListener implements View.OnClickListener {
	
	final PromoScreenActivity screen;

	PromoScreenCancelClickListener(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.setResult(99);
		screen.finish();
	}
}
