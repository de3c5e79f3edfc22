/*
 * Completion listener given to the purchase manager; each completion makes the provider retry
 * showPromo, which repeats all its own checks.
 */
package com.avast.android.billing.ui.promo;

class PromoUpdateListener implements PurchaseCompletionListener {
	
	final PromoProvider promoProvider;

	PromoUpdateListener(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void onComplete() {
		promoProvider.showPromo();
	}
}
