package com.avast.android.billing.internal.licensing.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.Fragment;

import com.android.vending.billing.IInAppBillingService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.licensing.model.ProductDetails;
import com.avast.android.billing.internal.licensing.model.PurchaseStore;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.ga.TrackedFragment;
import com.avast.android.billing.proto.SubscriptionInfo;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Client of the store's in-app billing service (API version 3): set-up, purchase flows, owned
 * purchases, product details and consumption.
 */
public class BillingClient {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    public static final int RESULT_REMOTE_EXCEPTION = -1001;
    public static final int RESULT_BAD_RESPONSE = -1002;
    public static final int RESULT_SEND_INTENT_FAILED = -1004;
    public static final int RESULT_USER_CANCELLED = -1005;
    public static final int RESULT_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int RESULT_MISSING_TOKEN = -1007;
    public static final int RESULT_UNKNOWN_ERROR = -1008;
    public static final int RESULT_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;
    public static final int RESULT_INVALID_CONSUMPTION = -1010;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    private static final String TAG = "AvastGenericLic";

    private final Context context;
    private boolean setupDone = false;
    private boolean disposed = false;
    private boolean subscriptionsSupported = false;
    private IInAppBillingService service;
    private ServiceConnection serviceConnection;

    private int requestCode;
    private String purchasingItemType;
    private PurchaseCallback purchaseListener;

    public BillingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK: return "OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED: return "User cancelled";
            case 2: return "Unknown";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return "Billing unavailable";
            case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE: return "Item unavailable";
            case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR: return "Developer error";
            case BILLING_RESPONSE_RESULT_ERROR: return "Error";
            case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED: return "Item already owned";
            case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: return "Item not owned";
            case RESULT_REMOTE_EXCEPTION: return "Remote exception during initialization";
            case RESULT_BAD_RESPONSE: return "Bad response received";
            case RESULT_SEND_INTENT_FAILED: return "Send intent failed";
            case RESULT_USER_CANCELLED: return "User cancelled";
            case RESULT_UNKNOWN_PURCHASE_RESPONSE: return "Unknown purchase response";
            case RESULT_MISSING_TOKEN: return "Missing token";
            case RESULT_SUBSCRIPTIONS_NOT_AVAILABLE: return "Subscriptions not available";
            case RESULT_INVALID_CONSUMPTION: return "Invalid consumption attempt";
            default: return "Unknown error";
        }
    }

    /**
     * Binds the store's billing service; the listener is told when it is set up (or not).
     */
    public void startSetup(final PurchaseStatusListener listener) {
        if (setupDone) {
            throw new IllegalStateException("Billing client is already set up.");
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                String packageName = context.getPackageName();
                try {
                    int response = service.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        subscriptionsSupported = false;
                        if (listener != null) {
                            listener.onSetupFinished(new FreeProductRequest(response, "Error checking for billing v3 support."));
                        }
                        return;
                    }
                    subscriptionsSupported = service.isBillingSupported(3, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
                    setupDone = true;
                } catch (RemoteException e) {
                    if (listener != null) {
                        listener.onSetupFinished(new FreeProductRequest(RESULT_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSetupFinished(new FreeProductRequest(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        boolean bound = false;
        try {
            bound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Logger.logError(TAG, "Can not bind billing service", e);
        }
        if (!bound) {
            serviceConnection = null;
            if (listener != null) {
                listener.onSetupFinished(new FreeProductRequest(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            }
        }
    }

    public boolean isSetUp() {
        return setupDone;
    }

    /**
     * Whether the billing service is set up and sells subscriptions.
     */
    public boolean isAvailable() {
        return setupDone && service != null && subscriptionsSupported;
    }

    public void dispose() {
        setupDone = false;
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (Exception e) {
                // not bound
            }
        }
        disposed = true;
        service = null;
        serviceConnection = null;
        purchaseListener = null;
    }

    public void launchPurchaseFlow(Fragment fragment, String sku, int requestCode, PurchaseCallback listener, String extraData) {
        launchPurchaseFlow(fragment.getActivity(), fragment, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
    }

    public void launchSubscriptionFlow(Fragment fragment, String sku, int requestCode, PurchaseCallback listener, String extraData) {
        launchPurchaseFlow(fragment.getActivity(), fragment, sku, ITEM_TYPE_SUBS, requestCode, listener, extraData);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseCallback listener, String extraData) {
        launchPurchaseFlow(activity, null, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
    }

    public void launchSubscriptionFlow(Activity activity, String sku, int requestCode, PurchaseCallback listener, String extraData) {
        launchPurchaseFlow(activity, null, sku, ITEM_TYPE_SUBS, requestCode, listener, extraData);
    }

    private void launchPurchaseFlow(Activity activity, Fragment fragment, String sku, String itemType, int requestCode, PurchaseCallback listener, String extraData) {
        if (!setupDone || service == null) {
            if (listener != null) {
                listener.onPurchaseResult(new FreeProductRequest(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up."), null);
            }
            return;
        }
        if (itemType.equals(ITEM_TYPE_SUBS) && !subscriptionsSupported) {
            if (listener != null) {
                listener.onPurchaseResult(new FreeProductRequest(RESULT_SUBSCRIPTIONS_NOT_AVAILABLE, "Subscriptions are not available."), null);
            }
            return;
        }
        try {
            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, itemType, extraData);
            int response = getResponseCode(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                Logger.log(TAG, "Unable to buy item, error response: " + getResponseDesc(response));
                if (listener != null) {
                    listener.onPurchaseResult(new FreeProductRequest(response, "Unable to buy item"), null);
                }
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            this.requestCode = requestCode;
            this.purchaseListener = listener;
            this.purchasingItemType = itemType;
            if (fragment instanceof TrackedFragment) {
                // the store's answer goes back to the fragment that asked for it
                ((TrackedFragment) fragment).startIntentSenderForResult2(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
            } else {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e) {
            Logger.logError(TAG, "SendIntentException while launching purchase flow for sku " + sku, e);
            if (listener != null) {
                listener.onPurchaseResult(new FreeProductRequest(RESULT_SEND_INTENT_FAILED, "Failed to send intent."), null);
            }
        } catch (RemoteException e) {
            Logger.logError(TAG, "RemoteException while launching purchase flow for sku " + sku, e);
            if (listener != null) {
                listener.onPurchaseResult(new FreeProductRequest(RESULT_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
            }
        }
    }

    /**
     * Hands the result of the store's purchase screen to the waiting purchase listener.
     * @return <code>true</code> if the result belonged to a purchase flow of this client
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        PurchaseCallback listener = purchaseListener;
        purchaseListener = null;
        if (data == null) {
            listener.onPurchaseResult(new FreeProductRequest(RESULT_BAD_RESPONSE, "Null data in purchase result."), null);
            return true;
        }
        int responseCode = getResponseCode(data.getExtras());
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                listener.onPurchaseResult(new FreeProductRequest(RESULT_UNKNOWN_ERROR, "Purchase data or signature missing."), null);
                return true;
            }
            FreeGrantRequest purchase;
            try {
                purchase = new FreeGrantRequest(purchasingItemType, purchaseData, dataSignature);
            } catch (JSONException e) {
                listener.onPurchaseResult(new FreeProductRequest(RESULT_BAD_RESPONSE, "Failed to parse purchase data."), null);
                return true;
            }
            listener.onPurchaseResult(new FreeProductRequest(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onPurchaseResult(new FreeProductRequest(responseCode, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseResult(new FreeProductRequest(RESULT_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onPurchaseResult(new FreeProductRequest(RESULT_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Lists what the store holds as owned (in-app items and subscriptions), and the details of the
     * given products.
     */
    public PurchaseStore queryPurchases(boolean queryDetails, List<String> moreItemSkus, List<String> moreSubsSkus) throws BillingException {
        checkSetup();
        PurchaseStore store = new PurchaseStore();
        try {
            queryOwned(store, ITEM_TYPE_INAPP);
            if (subscriptionsSupported) {
                queryOwned(store, ITEM_TYPE_SUBS);
            }
            if (queryDetails) {
                querySkuDetails(store, ITEM_TYPE_INAPP, moreItemSkus);
                if (subscriptionsSupported) {
                    querySkuDetails(store, ITEM_TYPE_SUBS, moreSubsSkus);
                }
            }
        } catch (RemoteException e) {
            throw new BillingException(RESULT_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new BillingException(RESULT_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return store;
    }

    /**
     * Joins the offers of the licence server with the store's details of their products.
     */
    public List<LicenseOffer> queryOffers(List<SubscriptionInfo> offers) throws BillingException {
        checkSetup();
        List<String> skus = new ArrayList<String>();
        for (SubscriptionInfo offer : offers) {
            skus.add(offer.getName());
        }
        PurchaseStore store = new PurchaseStore();
        try {
            querySkuDetails(store, ITEM_TYPE_INAPP, skus);
            if (subscriptionsSupported) {
                querySkuDetails(store, ITEM_TYPE_SUBS, skus);
            }
        } catch (RemoteException e) {
            throw new BillingException(RESULT_REMOTE_EXCEPTION, "Remote exception while querying offers.", e);
        } catch (JSONException e) {
            throw new BillingException(RESULT_BAD_RESPONSE, "Error parsing JSON response while querying offers.", e);
        }
        List<LicenseOffer> result = new LinkedList<LicenseOffer>();
        for (SubscriptionInfo offer : offers) {
            ProductDetails product = store.getProduct(offer.getName());
            if (product != null) {
                product.setCustomDescription(offer.hasDescription() ? offer.getDescription() : null);
                result.add(new LicenseOffer(context, offer, product, offer.getItemsList()));
            }
        }
        return result;
    }

    public void consumePurchase(FreeGrantRequest purchase, ConsumeFinishedListener listener) {
        FreeProductRequest result;
        try {
            checkSetup();
            String token = purchase.getToken();
            if (token == null || token.length() == 0) {
                result = new FreeProductRequest(RESULT_MISSING_TOKEN, "Can't consume " + purchase.getProductId() + ". No token.");
            } else {
                int response = service.consumePurchase(3, context.getPackageName(), token);
                result = new FreeProductRequest(response, response == BILLING_RESPONSE_RESULT_OK ? "Successful consume of sku " + purchase.getProductId() : "Error consuming sku " + purchase.getProductId());
            }
        } catch (BillingException e) {
            result = e.getResult();
        } catch (RemoteException e) {
            result = new FreeProductRequest(RESULT_REMOTE_EXCEPTION, "Remote exception while consuming.");
        }
        if (listener != null) {
            listener.onConsumeFinished(purchase, result);
        }
    }

    private void checkSetup() throws BillingException {
        if (!setupDone || service == null) {
            throw new BillingException(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up.");
        }
    }

    private void queryOwned(PurchaseStore store, String itemType) throws RemoteException, JSONException, BillingException {
        String continueToken = null;
        do {
            Bundle ownedItems = service.getPurchases(3, context.getPackageName(), itemType, continueToken);
            int response = getResponseCode(ownedItems);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new BillingException(response, "Error refreshing inventory (querying owned items).");
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (purchaseDataList != null && signatureList != null) {
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    store.addPurchase(new FreeGrantRequest(itemType, purchaseDataList.get(i), signatureList.get(i)));
                }
            }
            continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
        } while (continueToken != null && continueToken.length() > 0);
    }

    private void querySkuDetails(PurchaseStore store, String itemType, List<String> moreSkus) throws RemoteException, JSONException, BillingException {
        ArrayList<String> skuList = new ArrayList<String>(store.getProductIdsOfType(itemType));
        if (moreSkus != null) {
            for (String sku : moreSkus) {
                if (!skuList.contains(sku)) {
                    skuList.add(sku);
                }
            }
        }
        if (skuList.isEmpty()) {
            return;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skuList);
        Bundle details = service.getSkuDetails(3, context.getPackageName(), itemType, query);
        if (!details.containsKey("DETAILS_LIST")) {
            int response = getResponseCode(details);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new BillingException(response, "Error querying product details.");
            }
            throw new BillingException(RESULT_BAD_RESPONSE, "Product details response has no details list.");
        }
        for (String json : details.getStringArrayList("DETAILS_LIST")) {
            store.addProduct(new ProductDetails(itemType, json));
        }
    }

    private static int getResponseCode(Bundle bundle) {
        Object o = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        return RESULT_BAD_RESPONSE;
    }
}
