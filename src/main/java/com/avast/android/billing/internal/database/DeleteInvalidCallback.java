/*
 * Deletes a provider's rows that have no order id and logs when any were removed.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.net.Uri;

import com.avast.android.billing.internal.util.Logger;

final class DeleteInvalidCallback implements UriAction {
   /**
    * apply uses this resolver rather than its parameter; clearInvalidOrders passes the same
    * resolver for both.
    */
   final ContentResolver contentResolver;

   DeleteInvalidCallback(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
   }

   @Override
   public void apply(Uri uri, ContentResolver resolver) {
      int deleted = this.contentResolver.delete(uri, "order_id IS NULL", null);
      if(deleted > 0) {
         Logger.log("StoreGenericLic", "Deleted invalid orders, why?");
      }

   }
}
