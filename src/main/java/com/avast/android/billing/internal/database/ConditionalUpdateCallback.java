/*
 * Updates one order's row in a provider, but only after a query finds that order there. The query
 * and the update both go through the store's resolver.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

class ConditionalUpdateCallback implements UriAction {
   final PurchaseStore store;
   final String orderId;
   final ContentValues values;

   ConditionalUpdateCallback(PurchaseStore store, String orderId, ContentValues values) {
      this.store = store;
      this.orderId = orderId;
      this.values = values;
   }

   @Override
   public void apply(Uri uri, ContentResolver resolver) {
      Cursor cursor = null;

      try {
         // The resolver passed to apply is not used. Both calls select by the same order id, so
         // the update is only attempted where the query saw the order.
         cursor = this.store.resolver.query(uri, null, "order_id = ?", new String[]{this.orderId}, null);
         if(cursor != null && cursor.moveToFirst()) {
            this.store.resolver.update(uri, this.values, "order_id= ?", new String[]{this.orderId});
         }
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

   }
}
