/*
 * Drives the purchase screen: it runs the license check that loads offers, launches store
 * purchases and routes activity results. startPurchase creates a new license check task. For a
 * licensed non-trial user it only shows an expiry line through the StatusListener; otherwise it
 * runs the task, with FlowLicensingCallback reporting to the LicensingView. Store purchases go
 * through the BillingClient with FlowPurchaseCallback, whose PurchaseTask waits on
 * confirmationLock. Web purchase results arrive in onActivityResult under request code 6655. The
 * helper classes read listener, voucherCode, license and the tracking flags as package state.
 */
package com.avast.android.billing.v2.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.avast.android.billing.BillingOrder;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.BillingTransaction;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.PaymentProvider;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.billing.proto.SubscriptionPeriod;
import com.avast.android.chilli.StringResources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class PurchaseFlow {
    /**
     * The view that the callbacks report to; it may be null, and the licensing and dismiss
     * callbacks check for that before each use.
     */
    LicensingView listener;

    Activity activity;
    /**
     * Replaced on every startPurchase; FlowLicensingCallback reads the voucher outcome from it.
     */
    LicenseCheckTask licensingTask;
    /**
     * Read from the launching intent and passed to failure and screen-value tracking.
     */
    String trackingSuffix;
    Uri dataUri;

    final BillingTracker billingApi;
    /**
     * Sent to the license check through setAccountName, and cleared by FlowLicensingCallback when
     * the voucher is rejected.
     */
    String voucherCode;
    /**
     * The offer last passed to launchStorePurchase; reportPurchase and PurchaseTask read its SKU,
     * name and price.
     */
    LicenseOffer license;

    LicenseState settings;

    boolean dimocoPurchase = false;
    boolean nexwayPurchase = false;

    /* package */ final SemaphoreLicensingCallback licensingCallback;
    /* package */ final Semaphore confirmationLock = new Semaphore(0);
    private final PurchaseCallback purchaseCallback;

    private final LocalBroadcastManager localBroadcastManager;
    private final BillingClient billingHelper;
    private final BroadcastReceiver dismissReceiver;

    private StatusListener statusListener;

    LicensingBroadcastReceiver licensingReceiver;

    /**
     * Null unless the launching intent carries a non-empty customTag; launchStorePurchase passes
     * it as the suffix of the tracking key.
     */
    private String customTag = null;
    private Fragment fragment;

    /**
     * Joins the offer's tracking tag, an optional suffix and a screen version with '|'. Tag
     * 'promo', suffix 'x' and v2 true give 'promo|x|billing_screen_v2'. A null tag, an empty
     * suffix and v2 false give '|billing_screen_v1'.
     */
    public static String buildTrackingKey(final LicenseOffer offer, final String trackingSuffix, boolean v2) {
        String tracking = "";
        if (offer.getTrackingTag() != null) {
            tracking = offer.getTrackingTag();
        }
        if (!TextUtils.isEmpty(trackingSuffix)) {
            tracking += "|" + trackingSuffix;
        }
        tracking += "|billing_screen_v" + (v2 ? "2" : "1");
        return tracking;
    }

    public PurchaseFlow(Activity activity, Uri dataUri) {
        this.activity = activity;
        if (this.activity != null) {
            Intent intent = activity.getIntent();
            // Both extras are read only when customTag is present, so a trackingSuffix sent alone
            // is ignored.
            if (intent != null && intent.hasExtra("customTag")) {
                trackingSuffix = intent.getStringExtra("trackingSuffix");
                customTag = intent.getStringExtra("customTag");
                if (TextUtils.isEmpty(customTag)) {
                    customTag = null;
                }
            }
        }
        this.dataUri = dataUri;
        // The lock starts with no permits, so PurchaseTask's acquire blocks until a permit is
        // released; the licensing callback, and through it the licensing receiver, are built
        // around this same lock.
        this.licensingCallback = new SemaphoreLicensingCallback(confirmationLock);
        this.purchaseCallback = createPurchaseCallback();
        this.dismissReceiver = createDismissReceiver();
        this.localBroadcastManager = LocalBroadcastManager.getInstance(activity);
        this.billingHelper = new BillingClient(activity);
        this.settings = BillingInternal.getBillingCallbacks();
        this.billingApi = BillingInternal.getBillingConfig();
        this.licensingReceiver = new LicensingBroadcastReceiver(activity, null, licensingCallback, true, dataUri);
    }

    /**
     * Must be paired with unregisterDismissReceiver; the receiver listens only through the
     * app-local broadcast manager.
     */
    public void registerDismissReceiver() {
        localBroadcastManager.registerReceiver(dismissReceiver,
                new IntentFilter("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED"));
    }

    public void unregisterDismissReceiver() {
        localBroadcastManager.unregisterReceiver(dismissReceiver);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        this.licensingReceiver.setFragment(fragment);
    }

    public void setListener(LicensingView listener) {
        this.listener = listener;
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    BillingClient getBillingHelper() {
        return billingHelper;
    }

    /**
     * Each call builds a fresh license check task. Unlicensed users and trial users get the check,
     * which loads offers; a licensed non-trial user gets only the expiry text and a cleared busy
     * state.
     */
    public void startPurchase() {
        licensingTask = new LicenseCheckTask(activity, dataUri);
        if (PremiumHelper.isLicensed(activity)) {
            long remainingTime = PremiumHelper.getRemainingTime(activity);
            // A remaining time of -2 triggers loading the stored purchase settings and reading the
            // time again before it is used.
            if (remainingTime == -2L) {
                PurchaseConfirmationService.loadSettings(activity, dataUri, settings);
                remainingTime = PremiumHelper.getRemainingTime(activity);
            }
            if (PremiumHelper.isTrial(activity)) {
                // The busy flag is set only on the trial path; the unlicensed path runs the check
                // without changing it.
                if (statusListener != null) {
                    statusListener.setBusy(true);
                }
                executeLicensingTask();
            } else {
                boolean isActive=PremiumHelper.isActive(activity);
                String productId =PremiumHelper.getProductId(activity);
                String statusText = buildValidUntilMessage(remainingTime, isActive);
                if (statusListener != null) {
                    statusListener.showExpiration(statusText);
                    statusListener.setBusy(false);
                }
            }
        } else {
            executeLicensingTask();
        }
    }

    void executeLicensingTask() {
        // Does nothing until startPurchase has created a task. Each run attaches a new
        // FlowLicensingCallback and passes the current voucher code through setAccountName.
        if (licensingTask != null) {
            if(licensingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
              licensingTask.cancel(true);
            }
            licensingTask.setAccountName(voucherCode);
            licensingTask.setCallback(new FlowLicensingCallback(this));
            TaskRunner.executeAsyncTask(licensingTask);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data,ResultCallback callback) {
        // Request 255 reruns the license check, and 6655 carries a web purchase result. Anything
        // else, including the store purchase code 6654 used by launchStorePurchase, goes to the
        // billing client.
        if (requestCode == 255) {
            executeLicensingTask();
        } else if (requestCode == 6655) {
            // Any returned data ends handling here, whatever the result code: its
            // resultDescription is toasted when present, and nothing else happens.
            if (data != null) {
                String okMsg = data.getStringExtra("resultDescription");
                if (okMsg != null) {
                    Toast.makeText(activity, okMsg, Toast.LENGTH_LONG).show();
                }
                return;
            }

            String errorMsg = null;

            // Result 2 is the only success: it tracks the provider event, forces purchase
            // confirmation, notifies the callback and finishes the activity with result 99. Codes
            // 1 and 4 share one message, and 6 shows a toast instead of a dialog. Codes without a
            // case, such as 14, show nothing.
            switch (resultCode) {
                case 1:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error);
                    break;
                case 2:
                    if (dimocoPurchase) {
                        billingApi.trackProviderEnd(PaymentProvider.DIMOCO);
                    }
                    if(nexwayPurchase){
                        billingApi.trackProviderCancel(PaymentProvider.NEXWAY);
                    }
                    PurchaseConfirmationService.startForced(activity);
                    callback.onPurchaseFinished();
                    activity.setResult(99);
                    activity.finish();
                    return;
                case 3:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_3);
                    break;
                case 4:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error);
                    break;
                case 5:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_5);
                    break;
                case 6:
                    Logger.log("AcmeGenericLic", "Web purchase canceled on behalf of user");
                    Toast.makeText(activity, StringResources.getString(StringIds2.web_purchase_canceled), Toast.LENGTH_LONG).show();
                    break;
                case 7:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_7);
                    break;
                case 8:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_8);
                    break;
                case 9:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_9);
                    break;
                case 10:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_10);
                    break;
                case 11:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_11);
                    break;
                case 12:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_12);
                    break;
                case 13:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_13);
                    break;
                case 15:
                    errorMsg = StringResources.getString(StringIds2.web_purchase_error_15);
                    break;
                default:
                    break;
            }

            if (errorMsg != null) {
                showErrorDialog(errorMsg);
            }
        } else {
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    void launchStorePurchase(LicenseOffer offer) {
        // The offer is kept before launching, so reportPurchase and PurchaseTask can match it
        // against the later result.
        license = offer;
        String trackingKey = buildTrackingKey(offer, customTag, true);
        try {
            // Monthly and yearly periods go through the subscription flow; every other period,
            // including null, is a one-time purchase. Both use request code 6654 and
            // purchaseCallback.
            if (offer.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY
                    || offer.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
                billingHelper.launchSubscriptionFlow(activity, offer.getSku(), 6654, purchaseCallback, trackingKey);
            } else {
                billingHelper.launchPurchaseFlow(activity, offer.getSku(), 6654, purchaseCallback, trackingKey);
            }
        } catch (Exception e) {
            Logger.log("AcmeGenericLic", "Can not launch purchase flow", e);
            Toast.makeText(activity, StringResources.getString(StringIds2.purchase_failed), Toast.LENGTH_LONG).show();
        }
    }

    private BroadcastReceiver createDismissReceiver() {
        return new DismissReceiver(this);
    }

    private PurchaseCallback createPurchaseCallback() {
        return new FlowPurchaseCallback(this);
    }

    private void showErrorDialog(String text) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        // The dialog cannot be cancelled with back or outside touches, so the OK button is the
        // only way to close it.
        dialog.setMessage(text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogListener(this));

        dialog.create().show();
    }


    void reportPurchase(FreeGrantRequest result) {
        // Reports only when the result's product ID matches the launched offer's SKU. The order
        // has a single line with quantity 1, a total equal to the offer price, and zero tax and
        // shipping; an offer priced 4.99 yields an order total of 4.99.
        if (license != null && license.getSku().equals(result.getProductId())) {
            List<BillingTransaction> items = new ArrayList<BillingTransaction>();

            items.add(new BillingTransaction(result.getOrderId(), license.getName(), license.getSku(), "acme! Mobile Premium licenses",
                    license.getPrice(), 1L, null));

            double totalPrice = license.getPrice();
            double totalTax = 0;
            double shipping = 0;

            BillingOrder order = new BillingOrder(result.getOrderId(), "In-App Purchase", totalPrice, totalTax, shipping,
                    null, items);
            billingApi.trackStep(order);
        }
    }

    /**
     * A remaining time of -1 gives the message without a date. Any other value is formatted by
     * DateUtils as a millisecond timestamp with abbreviated month and year. The isFree parameter
     * receives the caller's isActive value and picks the active or inactive wording.
     */
    private String buildValidUntilMessage(long remainingTime, boolean isFree) {
        String message = "";
        if (remainingTime == -1L) {
            message = StringResources.getString(StringIds2.premium_status_no_date);
        } else {
            String date = DateUtils.formatDateTime(activity, remainingTime,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            if (isFree) {
                message = StringResources.getString(StringIds2.premium_status_until_active, date);
            } else {
                message = StringResources.getString(StringIds2.premium_status_until_inactive, date);
            }
        }
        return message;
    }
}
