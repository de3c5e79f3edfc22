/*
 * Click handler for the crouton itself: it removes the crouton without animation, then reports a
 * CROUTON action to the provider's listener when one is attached.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;

class PromoCroutonClickListener implements View.OnClickListener {

	final PromoProvider promoProvider;

	PromoCroutonClickListener(PromoProvider promoProvider) {
		super();
		this.promoProvider = promoProvider;
	}

	@Override
	public void onClick(View v) {
		promoProvider.hidePromo(false);
		if (promoProvider.listener != null)
			promoProvider.listener.onPromoAction(PromoSource.CROUTON);
	}
}
