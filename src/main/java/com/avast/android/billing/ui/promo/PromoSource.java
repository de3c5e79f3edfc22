package com.avast.android.billing.ui.promo;

/**
 * 
 * Possible sources for tracking of promo through internal listener
 *
 */
public enum PromoSource {
	
	/**
	 * Crouton was clicked
	 */
	CROUTON,
	
	/**
	 * Notification broadcast was received
	 */
	NOTIFICATION,
	
	/**
	 * Premium purchase was made and this event is notified
	 */
	PREMIUM_PURCHASE

}
