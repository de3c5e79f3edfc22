package com.avast.android.billing.ui.promo;

/**
 * 
 * Internal listener for tracking of promo actions
 *
 */
public interface PromoListener {
	void onPromoAction(PromoSource source);
}
