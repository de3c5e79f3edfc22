/*
 * Applies the changed columns found by savePurchaseState to one order's row in a provider,
 * selected by the id it was given.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

class StateUpdateCallback implements UriAction {
   final PurchaseStore store;
   final ContentValues values;
   final String verificationId;

   StateUpdateCallback(PurchaseStore store, ContentValues values, String verificationId) {
      this.store = store;
      this.values = values;
      this.verificationId = verificationId;
   }

   @Override
   public void apply(Uri uri, ContentResolver resolver) {
      // Only rows whose order_id equals the id are selected, and the store's resolver does the
      // write.
      this.store.resolver.update(uri, this.values, "order_id= ?", new String[]{this.verificationId});
   }
}
