/*
 * Marks as unconfirmed every provider row that is currently confirmed, using the values
 * resetConfirmations builds.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

class ConfirmedResetCallback implements UriAction {
   final PurchaseStore store;
   final ContentValues values;

   ConfirmedResetCallback(PurchaseStore store, ContentValues values) {
      this.store = store;
      this.values = values;
   }

   @Override
   public void apply(Uri uri, ContentResolver resolver) {
      // Rows whose confirmed flag is zero or NULL fall outside the selection and keep their value.
      this.store.resolver.update(uri, this.values, "confirmed IS NOT NULL AND confirmed = 1", null);
   }
}
