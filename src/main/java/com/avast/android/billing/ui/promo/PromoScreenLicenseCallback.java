/*
 * Receives the offer lookup result for the promo screen. A found offer fills the message text,
 * shows the overlay and hides the progress bar, and the subscribed flag is set only when no line
 * item has type number 1. No offer hides the overlay and progress bar, shows a toast, sends the
 * result message and finishes with code 99.
 */
package com.avast.android.billing.ui.promo;

import android.view.View;
import android.widget.Toast;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.proto.LineItem;
import com.avast.android.chilli.StringResources;

class PromoScreenLicenseCallback implements OfferListener {
	
	final PromoScreenActivity screen;

	PromoScreenLicenseCallback(PromoScreenActivity screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void onOfferFound(LicenseOffer offer) {
		screen.messageView.setText(offer.getDescription());
		
		screen.overlayView.setVisibility(View.VISIBLE);
		screen.progressBar.setVisibility(View.GONE);
		
		// an item of type 1 leaves the subscribed flag unchanged
		for (LineItem item : offer.getLineItems()) {
			if (item.getType().getNumber() == 1) {
				return;
			}
		}
		
		screen.subscribed = true;
	}
	
	@Override
	public void onOfferNotFound() {
		screen.overlayView.setVisibility(View.INVISIBLE);
		screen.progressBar.setVisibility(View.GONE);
		Toast.makeText(screen, StringResources.getString(StringIds2.I), Toast.LENGTH_SHORT).show();
		
		// send result as well and finish
		screen.sendResultMessage();
		screen.setResult(99);
		screen.finish();
	}
}
