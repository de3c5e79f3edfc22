/*
 * Coordinates a promotional in-app purchase: it sets up the billing client, looks up the promo
 * offer through a background license check, and launches the store purchase for that offer. The
 * helper objects it creates (PurchaseStatusHandler, OfferQueryHandler, PurchaseResultHandler) keep
 * a reference back and read or write its package-visible fields such as promoOffer, queryTask and
 * purchased. queryOffer has to find an offer before purchase does anything, and activity results
 * have to be forwarded to onActivityResult so the billing client can finish the flow.
 */
package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.chilli.StringResources;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

class PromoPurchaseManager {
	
	Context context;
	/**
	 * Set true by PurchaseStatusHandler once billing client setup succeeds.
	 */
	AtomicBoolean purchased;
	
	LicenseCheckTask queryTask;
	
	private BillingClient billingClient;

	PurchaseCompletionListener completionListener;

	LicenseOffer promoOffer;
	
	PurchaseCallback purchaseCallback;

	BillingTracker tracker;
	
	String trackingSuffix;

	SemaphoreLicensingCallback licenseListener;

	LicensingBroadcastReceiver licenseReceiver;

	/**
	 * Starts with zero permits, so the acquire in PurchaseConfirmationTask blocks until a permit
	 * is released; the same semaphore is handed to licenseListener.
	 */
	Semaphore licenseSemaphore;

	Uri promoUri;
	
	final com.avast.android.billing.internal.licensing.billing.PurchaseCallback purchaseListener = new PurchaseResultHandler(this);
	
	PromoPurchaseManager(Context context,
                                PurchaseCompletionListener completionListener, Uri promoUri)
	{
		this.context = context;
		
		tracker = BillingInternal.getBillingConfig();
		
		this.billingClient = new BillingClient(context);
		
		purchased = new AtomicBoolean(false);

		this.completionListener = completionListener;

		licenseSemaphore = new Semaphore(0);
		this.licenseListener = new SemaphoreLicensingCallback(licenseSemaphore);
		this.licenseReceiver = new LicensingBroadcastReceiver(this.context, null, this.licenseListener, true, this.promoUri);
		this.promoUri = promoUri;

		if(!purchased.get()) {
			PurchaseStatusHandler purchaseStatusHandler = new PurchaseStatusHandler(this);
			billingClient.startSetup(purchaseStatusHandler);
		}
	}
	
	boolean isPurchased() {
		return purchased.get();
	}
	
	void purchase(Activity activity, PurchaseCallback purchaseCallback0, String trackingSuffix) {
		// Without an offer from queryOffer the call only logs and returns, leaving the callback
		// and suffix unchanged.
		if(promoOffer == null){
			Log.warn( "can not proceed to play store, no promo offer found");
			return;
		}
		this.purchaseCallback = purchaseCallback0;
		this.trackingSuffix = trackingSuffix;
		launchPurchaseFlow(activity);
	}
	
	/**
	 * Synchronized so concurrent calls replace queryTask one at a time; a still running earlier
	 * task is cancelled before the new one starts.
	 */
	synchronized void queryOffer(OfferListener offerListener) {
		if(offerListener == null) {
			throw new IllegalStateException("listener instance not passed");
		}
		if(queryTask != null) {
			if(queryTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
				queryTask.cancel(true);
			}
		}
		
		queryTask = new LicenseCheckTask(context, promoUri);
		queryTask.setCallback(new OfferQueryHandler(this, offerListener));
		TaskRunner.executeAsyncTask(queryTask);
	}
	
	private void launchPurchaseFlow(Activity activity) {
		String productId = promoOffer.getProductId();
		
		tracker.trackPairValue(productId, trackingSuffix, promoOffer.getPrice());
		
		try {
			// 6654 is the request code that comes back through onActivityResult; any exception
			// while launching is logged and shown as a purchase-failed toast.
			billingClient.launchPurchaseFlow(activity, productId, 6654, purchaseListener, null);
		} catch (Exception e) {
            Log.debug("Can not launch purchase flow", e);
            Toast.makeText(context, StringResources.getString(StringIds2.purchase_failed), Toast.LENGTH_LONG).show();

		}
	}
	
	void onActivityResult(int requestCode, int resultCode, Intent data) {
		//forward to billing client
		billingClient.handleActivityResult(requestCode, resultCode, data);
	}
}
