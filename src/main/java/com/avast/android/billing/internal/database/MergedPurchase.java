/*
 * Holds the chosen copy of one order while provider histories are merged.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentValues;

class MergedPurchase {
   public ContentValues values;
   public Long timestamp;
   public boolean needsUpdate = false;
   public String providerPackage;
}
