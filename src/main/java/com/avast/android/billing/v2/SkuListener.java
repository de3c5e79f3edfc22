/*
 * Status callbacks from PurchaseFlow. An existing subscription's SKU is stored as the subscription
 * title and the existing-payment screen is shown. The busy flag is copied into paymentEnabled
 * unchanged.
 */
package com.avast.android.billing.v2;

import com.avast.android.billing.v2.purchase.StatusListener;

class SkuListener implements StatusListener {

	final BillingActivity activity;

	SkuListener(BillingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showExpiration(String sku) {
		activity.selectedSku = sku;
		activity.showExistingPayment();
	}

	@Override
	public void setBusy(boolean busy) {
		activity.paymentEnabled = busy;
	}
}
