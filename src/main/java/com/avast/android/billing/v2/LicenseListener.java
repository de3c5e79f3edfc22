/*
 * Receives licensing results from PurchaseFlow and turns them into the activity's purchase-method
 * list and screen state. showLicenses makes a PurchaseMethod from every line item of every offer.
 * Equal methods (same type and label) are merged, so each method collects every offer that lists
 * it. It then adds the default web method if needed, relabels the methods, moves the preferred one
 * to the front, selects it and shows the new-payment screen. The other callbacks show errors,
 * restart loading, or launch an intent and return to the payment screen.
 */
package com.avast.android.billing.v2;

import android.app.Activity;
import android.content.Intent;

import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.proto.LineItem;
import com.avast.android.billing.v2.purchase.LicensingView;

import java.util.List;

class LicenseListener implements LicensingView {

	final BillingActivity activity;

	LicenseListener(BillingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showLicenses(List<LicenseOffer> licenses) {
		// Clearing first keeps repeated loads from piling up duplicate methods.
		activity.purchaseMethods.clear();
		for (LicenseOffer purchase : licenses) {
			for (LineItem method : purchase.getLineItems()) {
				PurchaseMethod purchaseMethod = new PurchaseMethod(method);
				// indexOf uses PurchaseMethod.equals, so a line item with the same type and label
				// as an earlier one adds its offer to that method.
				int idx = activity.purchaseMethods.indexOf(purchaseMethod);
				if (idx > -1) {
					activity.purchaseMethods.get(idx).addLicense(purchase);
				} else {
					purchaseMethod.addLicense(purchase);
					activity.purchaseMethods.add(purchaseMethod);
				}
			}
		}
		activity.ensureDefaultMethod();
		activity.labelPurchaseMethods();

		// Moves the preferred method to index 0. For example, a preferred index of 2 turns [A, B,
		// C] into [C, A, B], and the front entry becomes the selection.
		PurchaseMethod defaultMethod = activity.purchaseMethods.remove(activity.findPreferredMethodIndex());
		activity.purchaseMethods.add(0, defaultMethod);
		activity.selectedMethod = activity.purchaseMethods.get(0);
		activity.showNewPayment();
	}

	@Override
	public void onEmpty() {
		activity.showNewPayment();
	}

	@Override
	public void onDataChanged() {
		// Data changed on the server side, so offers are reloaded, and the activity result is
		// marked OK even if the user leaves without buying.
		activity.billingController.startPurchase();
		activity.setResult(Activity.RESULT_OK);
	}

	@Override
	public void showMessage(String message) {
		activity.showError(message);
	} 

	@Override
	public void onStatusCode(int code) {
		// Both the Play services error dialog and the started intent use request code 255.
		GoogleAccountUtils.showPlayServicesError(activity, code, 255);
		activity.showError("Error code: " + code);
	}

	@Override
	public void onIntentRequired(Intent intent) {
		GoogleAccountUtils.startActivitySafely(activity, intent, 255);
		activity.showNewPayment();
    }
}
