/*
 * Keeps purchase records in the purchase-history tables of billing content providers that belong
 * to a list of known packages, picked by the promo tool group. Reads go to the provider at the
 * store's base URI, while writes are sent through forEachProvider to each resolved, exported,
 * enabled provider signed like this app, each write wrapped in a UriAction. syncPurchase and
 * savePurchaseState compare incoming data with the stored row and either write every column
 * through writePurchase or send only the changed columns. mergeProviderPurchases keeps the
 * newest-timestamped copy of each order and copies it to the other providers.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.KnownPackageNames;
import com.avast.android.billing.proto.BillingInfo;
import com.avast.android.billing.proto.ToolGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The resolver field is package-visible so the UriAction classes in this package can run their
 * queries and updates through it.
 */
public class PurchaseStore {
   private Context context;
   ContentResolver resolver;
   private Uri baseUri;
   /**
    * Static, so it is shared by all instances and by both provider loops. After the first
    * not-exported or not-enabled warning, every later one is suppressed for as long as the class
    * stays loaded.
    */
   private static boolean providerWarningLogged = false;

   // Runs the action on the billing provider of every known app whose provider is exported and enabled,
   // and returns the authorities that were visited.
   private static List<String> forEachProvider(Context context, ContentResolver resolver, UriAction action) {
      List<String> packages = null;
      // Only the SUITE and VPN groups select a package list here.
      ToolGroup toolGroup = BillingInternal.getBillingCallbacks().getPromo();
      if (toolGroup == ToolGroup.SUITE) {
         packages = KnownPackageNames.securityPackages;
      } else if (toolGroup == ToolGroup.VPN) {
         packages = KnownPackageNames.vpnPackages;
      }

      List<String> params = new LinkedList<>();
      PackageManager pm = context.getPackageManager();
      Iterator iterator = packages.iterator();

      while(iterator.hasNext()) {
         String aPackage = (String)iterator.next();
         // The authority is the package name plus a fixed suffix; for example, package "a.b" gives
         // "a.b.database.billing".
         String authority = aPackage + ".database.billing";
         // A null result means no provider is installed for that authority, and the package is
         // skipped without logging.
         ProviderInfo pi = pm.resolveContentProvider(authority, 0);
         if(pi == null) {
            continue;
         }

         if(!pi.exported) {
            if(!providerWarningLogged) {
               Log.debug("Strange, provider " + authority + " is not exported", new Exception("Provider not exported"));
               providerWarningLogged = true;
            }
            continue;
         }

         // The enabled check is guarded by an SDK level test, so on older releases only the
         // exported check applies.
         if(Build.VERSION.SDK_INT >= 11 && !pi.isEnabled()) {
            if(!providerWarningLogged) {
               Log.debug("Strange, provider " + authority + " is not enabled", new Exception("Provider not enabled"));
               providerWarningLogged = true;
            }
            continue;
         }

         if(!isSameSigner(context, pm, pi)) {
            continue;
         }

         // The authority is recorded before the action runs, so the returned list names every
         // provider visited, whatever the action did there.
         params.add(pi.authority);
         Uri uri = PurchaseHistory.getPurchaseHistoryUri(Uri.parse("content://" + pi.authority));
         action.apply(uri, resolver);
      }

      return params;
   }

   // A billing provider is only used when its app is signed with the same certificate as this app.
   private static boolean isSameSigner(Context context, PackageManager pm, ProviderInfo pi) {
      return pi.packageName != null
            && pm.checkSignatures(context.getPackageName(), pi.packageName) == PackageManager.SIGNATURE_MATCH;
   }

   /**
    * The base URI is read by queryAll, findConfirmedOrderId, syncPurchase, savePurchaseState,
    * hasUnconfirmed and hasPendingCheck. Writes ignore it and reach every qualifying provider
    * instead.
    */
   public PurchaseStore(Context context, Uri uri) {
      this.resolver = context.getContentResolver();
      this.baseUri = uri;
      this.context = context;
   }

   public void writePurchase(String orderId, String productId, PurchaseState state, long purchaseTime, String developerPayload, Long expireDate, Long nextCheckDate, Boolean validity, boolean confirmed, String token, String signedData, String signature, Long timestamp, boolean isSubscription) {
      // Builds one full row for the order and sends it to every provider as an update keyed by
      // order_id. Booleans are stored as 1 or 0, and expireDate, nextCheckDate and timestamp are
      // put as given, so a null becomes SQL NULL.
      Logger.log("StoreGenericLic", String.format("Writing purchase update: %s, %s, %s, %d, %s", new Object[]{orderId, productId, state.toString(), Long.valueOf(purchaseTime), developerPayload}));

      ContentValues values = new ContentValues();
      values.put("order_id", orderId);
      values.put("productId", productId);
      // State is stored by its enum position, so reordering PurchaseState would change how
      // existing rows are read back.
      values.put("state", Integer.valueOf(state.ordinal()));
      values.put("purchaseTime", Long.valueOf(purchaseTime));
      values.put("developerPayload", developerPayload);
      values.put("expire_date", expireDate);
      values.put("next_check_date", nextCheckDate);
      // Validity has three values here: true as 1, false as 0 and unknown as NULL.
      if(validity != null) {
         values.put("validity", Integer.valueOf(validity.booleanValue()?1:0));
      } else {
         values.putNull("validity");
      }

      values.put("confirmed", Integer.valueOf(confirmed?1:0));
      values.put("token", token);
      values.put("signedData", signedData);
      values.put("signature", signature);
      values.put("timestamp", timestamp);
      values.put("subscription", Integer.valueOf(isSubscription?1:0));
      forEachProvider(context, this.resolver, new ValuesUpdateCallback(this, values, orderId));
   }

   /**
    * Returns the open cursor, or whatever the resolver returns. The caller owns it and must close
    * it.
    */
   public Cursor queryAll() {
      return this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, null, null, null);
   }

   public String findConfirmedOrderId(String sku) {
      Cursor cursor = null;

      try {
         // The flags are bound as the string "1". The result is the order id of the first matching
         // row, or null when there is no match or the query returns null.
         cursor = this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, "confirmed = ? AND validity = ? AND productId = ?", new String[]{"1", "1", sku}, null);
         if(cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndex("order_id"));
         }

         return null;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }
   }

   public void syncPurchase(String verificationId, BillingInfo billingInfo, Long timestamp) {
      Cursor cursor = null;

      try {
         // The row is looked up by the sku, and the other BillingInfo fields map to columns as
         // follows: purchase token to productId, retry count to state, start time to purchaseTime,
         // end time to expire_date, expiration time to next_check_date, auto-renewing to validity,
         // trial to subscription, and order id to developerPayload. Both the create path and the
         // diff path use this mapping.
         cursor = this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, "order_id = ?", new String[]{billingInfo.getSku()}, null);
         // With no cursor, nothing is written.
         if(cursor == null) {
            return;
         }

         if(!cursor.moveToFirst()) {
            Logger.log("StoreGenericLic", String.format("Writing purchase creation: %s", new Object[]{verificationId}));
            // The retry count is used as an index into PurchaseState.values(), so it must lie
            // within the enum's range; for example, 0 picks the first constant. The row is written
            // with confirmed set to false.
            this.writePurchase(billingInfo.getSku(), billingInfo.getPurchaseToken(), PurchaseState.values()[billingInfo.getRetryCount()], billingInfo.getStartTime(), billingInfo.getOrderId(), Long.valueOf(billingInfo.getEndTime()), Long.valueOf(billingInfo.getExpirationTime()), Boolean.valueOf(billingInfo.isAutoRenewing()), false, billingInfo.getSubscriptionInfo().getToken(), billingInfo.getSubscriptionInfo().getSignedData(), billingInfo.getSubscriptionInfo().getSignature(), timestamp, billingInfo.isTrial());
            return;
         }

         // The stored state is decoded the same way, by position.
         PurchaseState storedState = PurchaseState.values()[cursor.getInt(cursor.getColumnIndex("state"))];
         String purchaseToken = cursor.getString(cursor.getColumnIndex("productId"));
         long t = cursor.getLong(cursor.getColumnIndex("purchaseTime"));
         String compatPurchaseToken = cursor.getString(cursor.getColumnIndex("developerPayload"));
         String liveMode = cursor.getString(cursor.getColumnIndex("token"));
         String signedData = cursor.getString(cursor.getColumnIndex("signedData"));
         String signature = cursor.getString(cursor.getColumnIndex("signature"));
         // The nullable columns read as null when they hold SQL NULL, so a missing stored value
         // always counts as changed below. For example, a NULL expire_date and an end time of 0
         // cause 0 to be written.
         int columnIndex = cursor.getColumnIndex("expire_date");
         Long expireDate = null;
         if(!cursor.isNull(columnIndex)) {
            expireDate = Long.valueOf(cursor.getLong(columnIndex));
         }

         columnIndex = cursor.getColumnIndex("next_check_date");
         Long nextCheckDate = null;
         if(!cursor.isNull(columnIndex)) {
            nextCheckDate = Long.valueOf(cursor.getLong(columnIndex));
         }

         columnIndex = cursor.getColumnIndex("validity");
         Boolean valid = null;
         if(!cursor.isNull(columnIndex)) {
            valid = Boolean.valueOf(cursor.getInt(columnIndex) > 0);
         }

         columnIndex = cursor.getColumnIndex("subscription");
         Boolean isSubscription = null;
         if(!cursor.isNull(columnIndex)) {
            isSubscription = Boolean.valueOf(cursor.getInt(columnIndex) > 0);
         }

         ContentValues values = new ContentValues();
         if(!TextUtils.equals(billingInfo.getPurchaseToken(), purchaseToken)) {
            values.put("productId", billingInfo.getPurchaseToken());
         }

         if(billingInfo.getRetryCount() != storedState.ordinal()) {
            values.put("state", Integer.valueOf(billingInfo.getRetryCount()));
         }

         // A start time of zero or less never overwrites the stored purchase time.
         if(billingInfo.getStartTime() > 0L && billingInfo.getStartTime() != t) {
            values.put("purchaseTime", Long.valueOf(billingInfo.getStartTime()));
         }

         if(expireDate == null || billingInfo.getEndTime() != expireDate.longValue()) {
            values.put("expire_date", Long.valueOf(billingInfo.getEndTime()));
         }

         if(nextCheckDate == null || billingInfo.getExpirationTime() != nextCheckDate.longValue()) {
            values.put("next_check_date", Long.valueOf(billingInfo.getExpirationTime()));
         }

         if(valid == null || billingInfo.isAutoRenewing() != valid.booleanValue()) {
            values.put("validity", Boolean.valueOf(billingInfo.isAutoRenewing()));
         }

         if(isSubscription == null || billingInfo.isTrial() != isSubscription.booleanValue()) {
            values.put("subscription", Boolean.valueOf(billingInfo.isTrial()));
         }

         if(!TextUtils.equals(billingInfo.getOrderId(), compatPurchaseToken)) {
            values.put("developerPayload", billingInfo.getOrderId());
         }

         if(!TextUtils.equals(billingInfo.getSubscriptionInfo().getToken(), liveMode)) {
            values.put("token", billingInfo.getSubscriptionInfo().getToken());
         }

         if(!TextUtils.equals(billingInfo.getSubscriptionInfo().getSignedData(), signedData)) {
            values.put("signedData", billingInfo.getSubscriptionInfo().getSignedData());
         }

         if(!TextUtils.equals(billingInfo.getSubscriptionInfo().getSignature(), signature)) {
            values.put("signature", billingInfo.getSubscriptionInfo().getSignature());
         }

         // A write happens only when at least one column differs. The row is then marked confirmed
         // and stamped with the new timestamp, while an unchanged row keeps its old timestamp. The
         // update is keyed by verificationId, whereas the lookup above used the sku.
         if(values.size() > 0) {
            values.put("confirmed", Boolean.valueOf(true));
            values.put("timestamp", timestamp);
            Logger.log("StoreGenericLic", String.format("Writing purchase update: %s", new Object[]{verificationId}));
            forEachProvider(this.context, this.resolver, new PurchaseUpdateCallback(this, values, verificationId));
         }

         return;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

   }

   public boolean savePurchaseState(String verificationId, FreeGrantRequest purchase, Long timestamp, boolean checked) {
      Cursor cursor = null;

      try {
         // Returns true only in the reactivation case below; every other path returns false. A
         // null cursor writes nothing.
         cursor = this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, "order_id = ?", new String[]{purchase.getOrderId()}, null);
         if(cursor != null) {
            // When checked is true, the full write runs even if the row exists. That write
            // replaces expire_date, next_check_date and validity with NULL and clears confirmed.
            // The subscription flag is true only when the purchase type equals "subs".
            if(!cursor.moveToFirst() || checked) {
               Logger.log("StoreGenericLic", String.format("Writing purchase creation: %s at purchase state %s", new Object[]{verificationId, purchase.getPurchaseState().name()}));
               this.writePurchase(purchase.getOrderId(), purchase.getProductId(), purchase.getPurchaseState(), purchase.getPurchaseTime(), purchase.getDeveloperPayload(), null, null, null, false, purchase.getToken(), purchase.getJson(), purchase.getSignature(), timestamp, purchase.getType().equals("subs"));
               return false;
            }

            PurchaseState storedState = PurchaseState.values()[cursor.getInt(cursor.getColumnIndex("state"))];
            // A stored cancelled or refunded order is left untouched; report whether it has become active again.
            if(storedState == PurchaseState.CANCELED || storedState == PurchaseState.REFUNDED) {
               // For example, a stored REFUNDED row with any incoming state other than CANCELED or
               // REFUNDED returns true. A stored CANCELED row with an incoming REFUNDED state
               // returns false. In both cases nothing is written.
               boolean reactivated = purchase.getPurchaseState() != PurchaseState.CANCELED && purchase.getPurchaseState() != PurchaseState.REFUNDED;
               return reactivated;
            }

            String purchaseToken = cursor.getString(cursor.getColumnIndex("productId"));
            long t = cursor.getLong(cursor.getColumnIndex("purchaseTime"));
            String developerPayload = cursor.getString(cursor.getColumnIndex("developerPayload"));
            String liveMode = cursor.getString(cursor.getColumnIndex("token"));
            String signedData = cursor.getString(cursor.getColumnIndex("signedData"));
            String signature = cursor.getString(cursor.getColumnIndex("signature"));
            ContentValues values = new ContentValues();
            // Only these seven columns are compared. Expiry, next check, validity and subscription
            // are never changed on this path.
            if(!TextUtils.equals(purchase.getProductId(), purchaseToken)) {
               values.put("productId", purchase.getProductId());
            }

            if(purchase.getPurchaseState().ordinal() != storedState.ordinal()) {
               values.put("state", Integer.valueOf(purchase.getPurchaseState().ordinal()));
            }

            // As in syncPurchase, a purchase time of zero or less is ignored.
            if(purchase.getPurchaseTime() > 0L && purchase.getPurchaseTime() != t) {
               values.put("purchaseTime", Long.valueOf(purchase.getPurchaseTime()));
            }

            if(!TextUtils.equals(purchase.getDeveloperPayload(), developerPayload)) {
               values.put("developerPayload", purchase.getDeveloperPayload());
            }

            if(!TextUtils.equals(purchase.getToken(), liveMode)) {
               values.put("token", purchase.getToken());
            }

            if(!TextUtils.equals(purchase.getJson(), signedData)) {
               values.put("signedData", purchase.getJson());
            }

            if(!TextUtils.equals(purchase.getSignature(), signature)) {
               values.put("signature", purchase.getSignature());
            }

            if(values.size() > 0) {
               // A changed row is marked unconfirmed, so hasUnconfirmed counts it until something
               // confirms it again. The update is keyed by verificationId.
               values.put("confirmed", Boolean.valueOf(false));
               values.put("timestamp", timestamp);
               Logger.log("StoreGenericLic", String.format("Writing purchase update: %s at purchase state %s", new Object[]{verificationId, purchase.getPurchaseState().name()}));
               forEachProvider(this.context, this.resolver, new StateUpdateCallback(this, values, verificationId));
            }
         }

         return false;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }
   }

   public void updateOrder(String orderId, ContentValues values) {
      // Each provider is queried first, and only those that already hold the order receive the
      // values.
      forEachProvider(this.context, this.resolver, new ConditionalUpdateCallback(this, orderId, values));
   }

   public static void mergeProviderPurchases(Context context) {
      // Rows without an order id are removed first, so none of them reaches the map below, where
      // they would all share one null key.
      clearInvalidOrders(context);
      ContentResolver resolver = context.getContentResolver();
      List<String> packages = null;
      ToolGroup toolGroup = BillingInternal.getBillingCallbacks().getPromo();
      if(toolGroup == ToolGroup.SUITE) {
         packages = KnownPackageNames.securityPackages;
      } else if(toolGroup == ToolGroup.VPN) {
         packages = KnownPackageNames.vpnPackages;
      }

      HashMap<String, MergedPurchase> purchases = new HashMap<>();
      PackageManager pm = context.getPackageManager();
      List<String> authorities = new LinkedList<>();
      Iterator packageIterator = packages.iterator();

      // Collect the most recent copy of every order found in the providers.
      while(packageIterator.hasNext()) {
         String aPackage = (String)packageIterator.next();
         String pkg = aPackage + ".database.billing";
         ProviderInfo pi = pm.resolveContentProvider(pkg, 0);
         if(pi == null) {
            continue;
         }

         if(!pi.exported) {
            if(!providerWarningLogged) {
               Log.debug("Strange, provider " + pkg + " is not exported", new Exception("Provider not exported"));
               providerWarningLogged = true;
            }
            continue;
         }

         if(Build.VERSION.SDK_INT >= 11 && !pi.isEnabled()) {
            if(!providerWarningLogged) {
               Log.debug("Strange, provider " + pkg + " is not enabled", new Exception("Provider not enabled"));
               providerWarningLogged = true;
            }
            continue;
         }

         if(!isSameSigner(context, pm, pi)) {
            continue;
         }

         // The authority string built from the package name is what gets recorded here and used
         // for the later writes, rather than pi.authority.
         authorities.add(pkg);
         Cursor cursor = null;

         try {
            cursor = resolver.query(PurchaseHistory.getPurchaseHistoryUri(Uri.parse("content://" + pkg)), null, null, null, null);
            if(cursor != null && cursor.moveToFirst()) {
               int orderIdIndex = cursor.getColumnIndex("order_id");
               int timestampIndex = cursor.getColumnIndex("timestamp");
               int productIdIndex = cursor.getColumnIndex("productId");
               int stateIndex = cursor.getColumnIndex("state");
               int purchaseTimeIndex = cursor.getColumnIndex("purchaseTime");
               int payloadIndex = cursor.getColumnIndex("developerPayload");
               int tokenIndex = cursor.getColumnIndex("token");
               int signedDataIndex = cursor.getColumnIndex("signedData");
               int signatureIndex = cursor.getColumnIndex("signature");
               int nextCheckDateIndex = cursor.getColumnIndex("next_check_date");
               int confirmedIndex = cursor.getColumnIndex("confirmed");
               int validityIndex = cursor.getColumnIndex("validity");
               int expireDateIndex = cursor.getColumnIndex("expire_date");
               int subscriptionIndex = cursor.getColumnIndex("subscription");

               boolean update;
               do {
                  String orderId = cursor.getString(orderIdIndex);
                  Long timestamp = null;
                  if(!cursor.isNull(timestampIndex)) {
                     timestamp = Long.valueOf(cursor.getLong(timestampIndex));
                  }

                  MergedPurchase values;
                  // The rules for choosing a copy are as follows. The first copy seen is taken. A
                  // kept copy with a timestamp beats one without, and a newer timestamp beats an
                  // older one. Equal timestamps, or two nulls, keep the first copy. needsUpdate is
                  // set only when the copies differ by timestamp or by having one. For example,
                  // provider A at 100 and B at 200 makes B the source and marks the order so A is
                  // updated.
                  if(!purchases.containsKey(orderId)) {
                     values = new MergedPurchase();
                     values.providerPackage = pkg;
                     values.timestamp = timestamp;
                     purchases.put(orderId, values);
                     update = true;
                  } else {
                     values = purchases.get(orderId);
                     if(values.timestamp == null && timestamp == null) {
                        update = false;
                     } else if(values.timestamp != null && timestamp == null) {
                        values.needsUpdate = true;
                        update = false;
                     } else if(values.timestamp == null && timestamp != null) {
                        values.timestamp = timestamp;
                        values.providerPackage = pkg;
                        values.needsUpdate = true;
                        update = true;
                     } else if(values.timestamp > timestamp.longValue()) {
                        values.needsUpdate = true;
                        update = false;
                     } else if(values.timestamp < timestamp.longValue()) {
                        values.timestamp = timestamp;
                        values.providerPackage = pkg;
                        values.needsUpdate = true;
                        update = true;
                     } else {
                        update = false;
                     }
                  }

                  if(update) {
                     // A fresh ContentValues replaces the earlier copy's values, so no column from
                     // a superseded provider lingers.
                     values.values = new ContentValues();
                     values.values.put("order_id", orderId);
                     values.values.put("productId", cursor.getString(productIdIndex));
                     values.values.put("state", Integer.valueOf(cursor.getInt(stateIndex)));
                     values.values.put("purchaseTime", Long.valueOf(cursor.getLong(purchaseTimeIndex)));
                     values.values.put("developerPayload", cursor.getString(payloadIndex));
                     if(!cursor.isNull(expireDateIndex)) {
                        values.values.put("expire_date", Long.valueOf(cursor.getLong(expireDateIndex)));
                     } else {
                        values.values.putNull("expire_date");
                     }

                     if(!cursor.isNull(nextCheckDateIndex)) {
                        values.values.put("next_check_date", Long.valueOf(cursor.getLong(nextCheckDateIndex)));
                     } else {
                        values.values.putNull("next_check_date");
                     }

                     if(!cursor.isNull(validityIndex)) {
                        values.values.put("validity", Integer.valueOf(cursor.getInt(validityIndex)));
                     } else {
                        values.values.putNull("validity");
                     }

                     if(!cursor.isNull(subscriptionIndex)) {
                        values.values.put("subscription", Integer.valueOf(cursor.getInt(subscriptionIndex)));
                     } else {
                        values.values.putNull("subscription");
                     }

                     values.values.put("confirmed", Integer.valueOf(cursor.getInt(confirmedIndex)));
                     values.values.put("token", cursor.getString(tokenIndex));
                     values.values.put("signedData", cursor.getString(signedDataIndex));
                     values.values.put("signature", cursor.getString(signatureIndex));
                     Long ts = null;
                     if(!cursor.isNull(timestampIndex)) {
                        ts = Long.valueOf(cursor.getLong(timestampIndex));
                     }

                     values.values.put("timestamp", ts);
                  }
               } while(cursor.moveToNext());
            }
         } finally {
            if(cursor != null) {
               cursor.close();
            }

         }
      }

      // Copy every merged order to the providers that do not hold the chosen copy.
      for(String entry : purchases.keySet()) {
         MergedPurchase purchase = purchases.get(entry);

         for(String pkg : authorities) {
            if(!pkg.equals(purchase.providerPackage)) {
               if(purchase.needsUpdate) {
                  resolver.update(PurchaseHistory.getPurchaseHistoryUri(Uri.parse("content://" + pkg)), purchase.values, "order_id= ?", new String[]{entry});
               } else {
                  Cursor cursor1 = null;

                  try {
                     cursor1 = resolver.query(PurchaseHistory.getPurchaseHistoryUri(Uri.parse("content://" + pkg)), null, "order_id= ?", new String[]{entry}, null);
                     // A null cursor skips the insert.
                     if(cursor1 != null && !cursor1.moveToFirst()) {
                        resolver.insert(PurchaseHistory.getPurchaseHistoryUri(Uri.parse("content://" + pkg)), purchase.values);
                     }
                  } finally {
                     if(cursor1 != null) {
                        cursor1.close();
                     }

                  }
               }
            }
         }
      }
   }

   public boolean hasUnconfirmed() {
      Cursor cursor = null;

      try {
         // Counts rows whose confirmed flag is 0 or NULL; "0" is the only bound argument.
         cursor = this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, "confirmed = ? OR confirmed IS NULL", new String[]{"0"}, null);
         return cursor.getCount() > 0;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }
   }

   public boolean hasPendingCheck() {
      Cursor cursor = null;

      try {
         // Counts rows whose next check time has passed and whose expire date is set and is not
         // -1. For example, a row with next check at 1000, expire date 5000 and current time 2000
         // is counted, but the same row with expire date -1 is not.
         cursor = this.resolver.query(PurchaseHistory.getPurchaseHistoryUri(this.baseUri), null, "next_check_date IS NOT NULL AND next_check_date < ? AND expire_date IS NOT NULL AND expire_date <> -1", new String[]{String.valueOf(System.currentTimeMillis())}, null);
         return cursor.getCount() > 0;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }
   }

   public static void clearInvalidOrders(Context context) {
      ContentResolver resolver = context.getContentResolver();
      // Runs over every qualifying provider, and is also the first step of mergeProviderPurchases.
      forEachProvider(context, resolver, new DeleteInvalidCallback(resolver));
   }

   public void resetConfirmations(Context context) {
      ContentResolver resolver = context.getContentResolver();
      ContentValues values = new ContentValues();
      // Only the resolver from the given context is passed to forEachProvider. The callback writes
      // through this store's resolver.
      values.put("confirmed", Boolean.valueOf(false));
      forEachProvider(context, resolver, new ConfirmedResetCallback(this, values));
   }
}
