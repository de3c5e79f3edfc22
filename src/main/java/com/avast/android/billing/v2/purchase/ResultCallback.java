/*
 * Notified by PurchaseFlow when a web purchase returns result 2, before the activity finishes.
 */
package com.avast.android.billing.v2.purchase;

public interface ResultCallback {
    void onPurchaseFinished();
}
