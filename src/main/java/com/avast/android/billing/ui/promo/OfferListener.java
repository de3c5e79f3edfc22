/*
 * Callback reporting whether a promotional license offer was found.
 */
package com.avast.android.billing.ui.promo;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;

interface OfferListener {
	void onOfferNotFound();
	void onOfferFound(LicenseOffer offer);
}
