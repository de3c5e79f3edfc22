/*
 * Click handler for the crouton's close control; it hides the promo with a fade-out animation
 * through the shared provider.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoCloseClickListener implements View.OnClickListener {

	final PromoProvider promoProvider;

	PromoCloseClickListener(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void onClick(View v) {
		promoProvider.hidePromo(true);
	}
}
