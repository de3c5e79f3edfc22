package com.avast.android.billing.ui.promo;

class PromoUpdateListener implements LicensingCallback {
	
	final PromoProvider promoProvider;

	PromoUpdateListener(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void onInitStarted() {
		promoProvider.showPromo();
	}
}
