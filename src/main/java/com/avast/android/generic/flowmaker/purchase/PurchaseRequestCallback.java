package com.avast.android.generic.flowmaker.purchase;

/**
 * Told when the subscription purchase may be requested from this app.
 */
interface PurchaseRequestCallback {

	void onPurchaseRequested();
}
