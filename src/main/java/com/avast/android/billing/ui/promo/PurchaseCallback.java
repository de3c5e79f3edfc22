/*
 * Notifies that a confirmed purchase did not give a valid license state.
 */
package com.avast.android.billing.ui.promo;

interface PurchaseCallback {
	void onNotValid();
}
