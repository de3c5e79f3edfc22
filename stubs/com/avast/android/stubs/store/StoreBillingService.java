// Stands in for the store's in-app billing service (the store app that answers the
// "com.android.vending.billing.InAppBillingService.BIND" intent). It sells nothing: billing is
// supported, products are listed from the offers data file of the licence server stand-in, but
// every purchase ends unpaid (the store's purchase screen answers "user cancelled") and nothing is
// owned. Only a test may make it take payment, by calling setPaid(true) on the object it gets
// from getInstance(); nothing in the app or the start calls it.
package com.avast.android.stubs.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StoreBillingService extends Service {

    private static final StoreBillingService.Store STORE = new Store();

    /** The store the service serves; tests reach it here. */
    public static Store getInstance() {
        return STORE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        STORE.context = getApplicationContext();
        return STORE;
    }

    public static class Store extends IInAppBillingService.Stub {

        Context context;
        private boolean paid = false;
        /** Owned purchases (purchase data JSON) by product id. */
        private final Map<String, String> owned = new LinkedHashMap<String, String>();
        private String pendingSku;
        private String pendingType;
        private String pendingPayload;

        /** Test code only: whether the store takes payment for the next purchases. */
        public synchronized void setPaid(boolean paid) {
            this.paid = paid;
        }

        public synchronized boolean isPaid() {
            return paid;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion == 3 ? 0 : 3;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            Bundle result = new Bundle();
            ArrayList<String> details = new ArrayList<String>();
            ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
            if (skus != null) {
                for (String sku : skus) {
                    String json = com.avast.android.stubs.licensing.StoreProducts.detailsOf(sku, type);
                    if (json != null) {
                        details.add(json);
                    }
                }
            }
            result.putInt("RESPONSE_CODE", 0);
            result.putStringArrayList("DETAILS_LIST", details);
            return result;
        }

        @Override
        public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle result = new Bundle();
            if (owned.containsKey(sku)) {
                result.putInt("RESPONSE_CODE", 7);
                return result;
            }
            pendingSku = sku;
            pendingType = type;
            pendingPayload = developerPayload;
            Intent intent = new Intent(context, StorePurchaseActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            result.putInt("RESPONSE_CODE", 0);
            result.putParcelable("BUY_INTENT", pendingIntent);
            return result;
        }

        /** Ends the purchase screen: unpaid unless a test set the store to paid. */
        synchronized Intent finishPurchase(Activity activity) {
            Intent data = new Intent();
            if (!paid || pendingSku == null) {
                data.putExtra("RESPONSE_CODE", 1);
                activity.setResult(Activity.RESULT_CANCELED, data);
            } else {
                try {
                    JSONObject purchase = new JSONObject();
                    purchase.put("orderId", "store-standin." + UUID.randomUUID());
                    purchase.put("packageName", context.getPackageName());
                    purchase.put("productId", pendingSku);
                    purchase.put("purchaseTime", System.currentTimeMillis());
                    purchase.put("purchaseState", 0);
                    purchase.put("developerPayload", pendingPayload == null ? "" : pendingPayload);
                    purchase.put("purchaseToken", UUID.randomUUID().toString());
                    String json = purchase.toString();
                    owned.put(pendingSku, json);
                    data.putExtra("RESPONSE_CODE", 0);
                    data.putExtra("INAPP_PURCHASE_DATA", json);
                    // the stand-in has no signing key: the signature it hands out is empty
                    data.putExtra("INAPP_DATA_SIGNATURE", "");
                    activity.setResult(Activity.RESULT_OK, data);
                } catch (JSONException e) {
                    data.putExtra("RESPONSE_CODE", 6);
                    activity.setResult(Activity.RESULT_OK, data);
                }
            }
            pendingSku = null;
            pendingType = null;
            pendingPayload = null;
            return data;
        }

        @Override
        public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            ArrayList<String> skus = new ArrayList<String>();
            ArrayList<String> data = new ArrayList<String>();
            ArrayList<String> signatures = new ArrayList<String>();
            for (Map.Entry<String, String> e : owned.entrySet()) {
                skus.add(e.getKey());
                data.add(e.getValue());
                signatures.add("");
            }
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", 0);
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return result;
        }

        @Override
        public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            for (Map.Entry<String, String> e : owned.entrySet()) {
                if (e.getValue().contains("\"" + purchaseToken + "\"")) {
                    owned.remove(e.getKey());
                    return 0;
                }
            }
            return 8;
        }
    }
}
