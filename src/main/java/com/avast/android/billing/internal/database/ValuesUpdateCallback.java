/*
 * Sends the full column set built by writePurchase to one order's row in a provider.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

class ValuesUpdateCallback implements UriAction {
   final PurchaseStore store;
   final ContentValues values;
   final String orderId;

   ValuesUpdateCallback(PurchaseStore store, ContentValues values, String orderId) {
      this.store = store;
      this.values = values;
      this.orderId = orderId;
   }

   @Override
   public void apply(Uri uri, ContentResolver resolver) {
      // Matches on order_id. The resolver parameter is ignored in favour of the store's resolver.
      this.store.resolver.update(uri, this.values, "order_id= ?", new String[]{this.orderId});
   }
}
