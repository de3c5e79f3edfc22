/*
 * Notified when the billing client setup finishes successfully.
 */
package com.avast.android.billing.ui.promo;

interface PurchaseCompletionListener {
	void onComplete();
}
