/*
 * Receives licensing query results for a PromoPurchaseManager and turns them into an offer-found
 * or offer-not-found report for its listener. It reads the offers from the owner's current query
 * task, records the first promo match on the owner, and shows a toast when a server config message
 * is present. A failed start reports not found; every other licensing event is only logged.
 */
package com.avast.android.billing.ui.promo;

import android.content.Intent;
import android.widget.Toast;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.LicensingCallback;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.chilli.StringResources;

import java.util.List;

class OfferQueryHandler implements LicensingCallback {
	
	final PromoPurchaseManager owner;
	final OfferListener offerListener;
	
	OfferQueryHandler(PromoPurchaseManager owner, OfferListener offerListener) {
		this.owner = owner;
		this.offerListener = offerListener;
	}

	@Override
	public void onInitStarted() {
		Log.info( "onQueryStarted");
	}

	@Override
	public void onInitFailed() {
		Log.warn("onQueryFailed");
		// Failure to start the query is reported to the listener as no offer.
		offerListener.onOfferNotFound();
	}

	@Override
	public void onOffersRetrieved(List<LicenseOffer> offers) {
		String text = null;
		
		// The message is chosen before the offers are scanned but shown only after the listener
		// has been told the outcome.
		if(owner.queryTask.getServerConfig() != null) {
			text =  StringResources.getString(StringIds2.server_config_message);
		}
		
		for(final LicenseOffer offer : owner.queryTask.getOffers()){
			// find() matches the campaign pattern anywhere in the product id, and the break keeps
			// only the first matching offer.
			if( PromoProvider.campaign.getPattern().matcher(offer.getProductId()).find()) {
				Log.warn("promo offer found successfully");
				owner.promoOffer = offer;
				offerListener.onOfferFound(offer);
				break;
			}
		}
		// This checks the owner field, so an offer stored by an earlier query also counts as found
		// here.
		if(owner.promoOffer == null){
			Log.warn("no promo offer exists");
            offerListener.onOfferNotFound();
		}
		
		if( text != null ){
			Toast.makeText(owner.context, text, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onBillingUnavailable() {
		Log.warn("onBillingUnavailable");
	}

	@Override
	public void onConnectionChecked(boolean userHasInternetConnection) {
		Log.warn("onConnectionStatusReceived");
	}

	@Override
	public void onGooglePlayServicesUnavailable(int result) {
		Log.warn("onGooglePlayServicesSetup");
	}

	@Override
	public void onAccountValidationFailed(int result) {
		Log.warn("onCanNotValidateGoogleAccounts");
	}

	@Override
	public void onAccountRecoveryRequired(Intent resolutionIntent) {
		Log.warn("onCanNotValidateGoogleAccounts");
	}

	@Override
	public void onNoGoogleAccount() {
		Log.warn("onNoGoogleAccount");
	}

	@Override
	public void onConfigError(Exception error) {
		Log.warn("onCanNotRetrieveServerConfig");
	}

	@Override
	public void onServerConfigRetrieved() {
		Log.info("onServerConfigRetrieved");
	}

	@Override
	public void onLicenseAlreadyAvailable(SemaphoreLicensingCallback listener) {
		Log.info("onLicenseAlreadyAvailable");
	}

	@Override
	public void onAccountValidationError() {
		Log.warn("onCanNotValidateGoogleAccounts");
	}

	@Override
	public void onAccountNotRecoverable() {
		Log.warn("onNoGoogleNotRecoverable");
	}

	@Override
	public void onAccountValidationRetry() {
		Log.warn("onNoGoogleValidationRetry");
	}
}
