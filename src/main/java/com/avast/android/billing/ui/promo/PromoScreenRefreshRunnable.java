/*
 * Runnable that starts the promo screen's spinner animation each time it runs.
 */
package com.avast.android.billing.ui.promo;

class PromoScreenRefreshRunnable implements Runnable {
	
	final PromoScreenActivity screen;

	PromoScreenRefreshRunnable(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.startSpinnerAnimation();
	}
}
