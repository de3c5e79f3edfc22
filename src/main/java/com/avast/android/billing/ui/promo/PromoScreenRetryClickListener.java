/*
 * Retry button handler: it only calls sendResultMessage and neither sets a result nor finishes the
 * screen.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoScreenRetryClickListener implements View.OnClickListener {
	
	final PromoScreenActivity screen;

	PromoScreenRetryClickListener(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.sendResultMessage();
	}
}
