package com.avast.android.billing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.LicensingCallback2;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.logging.BillingLog;
import com.avast.android.billing.internal.rest.BadRequestException;
import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.rest.ForbiddenException;

import java.util.concurrent.Semaphore;

public class PremiumHelper {

    /**
     * Returns whether the current device is licensed.
     * <p>Always returning <code>true</code> where the Billing SDK is not supported.</p>
     * @param context
     * @return <code>true</code> for premium devices; otherwise <code>false</code>
     */
    public static boolean isLicensed(Context context) {
        if (!BillingSdk.isSupported()) {
            return true;
        } else {
            return BillingInternal.getBillingCallbacks().isLicenseValid();
        }
    }

    /**
     * Returns remaining time of the current license.
     * <p>Returning -2 if the device is not licensed.</p>
     * @param context
     * @return Remaining time of current license, or <code>-2</code> if the device is not licensed.
     */
    public static long getRemainingTime(Context context) {
        if (!isLicensed(context)) {
            return -2;
        } else {
            return BillingInternal.getBillingCallbacks().getRemainingDays();
        }
    }

    /**
     * Returns whether the current device has active subscription.
     * <p>Returning <code>false</code> if the device is not licensed.</p>
     * @param context
     * @return <code>true</code> if the current device have an active subscription; otherwise <code>false</code>
     */
    public static boolean isActive(Context context) {
        if (!isLicensed(context)) {
            return false;
        } else {
            return BillingInternal.getBillingCallbacks().isSubscribed();
        }
    }

    /**
     * Returns whether the current device is in trial mode, that is the product id contains "trial".
     * <p>Returning <code>false</code> if the device is not licensed.</p>
     * @param context
     * @return <code>true</code> if trial mode is on; otherwise <code>false</code>
     */
    public static boolean isTrial(Context context) {
        if (!isLicensed(context)) {
            return false;
        } else {
            String productId = BillingInternal.getBillingCallbacks().getProductId();
            return productId != null && productId.contains("trial");
        }
    }

    /**
     * Returns product id of the current license.
     * <p>Always returning empty string where the Billing SDK is not supported.</p>
     * @param context
     * @return Product id of the current license
     */
    public static String getProductId(Context context) {
        if (!BillingSdk.isSupported()) {
            return "";
        } else {
            return BillingInternal.getBillingCallbacks().getProductId();
        }
    }

    /**
     * Consumes license feature for the given purchase
     * @param context
     * @param purchaseToken Purchase token from the purchase
     * @param signature Purchase signature
     * @return Result of the license consumption
     */
    public static PremiumResult consumeLicense(Context context, String purchaseToken, String signature) {
        if (TextUtils.isEmpty(BillingInternal.getPartnerId())) {
            return PremiumResult.NO_PARTNER_ID;
        } else if (!hasGoogleAccount(context)) {
            // we need Google account to consume license
            return PremiumResult.NO_GOOGLE_ACCOUNT;
        } else {
            try {
                // send premium key for consumption
                BillingHttp.sendThirdPartyPremium(context, com.avast.android.billing.internal.licensing.LicensePurchaseHelper.createPurchase(context, purchaseToken, signature, ""));
                // mark the local partner ID configuration as consumed
                BillingInternal.getBillingCallbacks().setConsumedPartnerId(BillingInternal.getPartnerId());
                return PremiumResult.LICENSE_CONSUMED_SUCCESSFULLY;
            } catch (BadRequestException e) {
                BillingLog.warning("checkPartnerId error - 400");
                return PremiumResult.ERROR;
            } catch (ForbiddenException e) {
                return PremiumResult.ALREADY_CONSUMED_LICENSE;
            } catch (Exception e) {
                BillingLog.error("checkPartnerId error", e);
                return PremiumResult.ERROR;
            }
        }
    }

    /**
     * Synchronously waits for a licensing update after forcing purchase confirmation.<br>
     * This method must not be run on UI thread.
     * @param context Context
     */
    public static void waitForLicense(Context context) {
        context = context.getApplicationContext();
        final Semaphore semaphore = new Semaphore(0);
        LicensingCallback2 callback = new SemaphoreLicensingListener(semaphore);
        final LicensingBroadcastReceiver receiver = new LicensingBroadcastReceiver(context, null, callback, false, BillingInternal.getContentUri());
        IntentFilter filter = new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        context.registerReceiver(receiver, filter);
        try {
            PurchaseConfirmationService.startForced(context);
            semaphore.acquire();
        } catch (InterruptedException ignored) {
        } finally {
            context.unregisterReceiver(receiver);
        }
    }

    private static boolean hasGoogleAccount(final Context context) {
        boolean googlePresent = false;
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccounts();
        for (Account account : accounts) {
            if (account.type.equals("com.google")) {
                googlePresent = true;
                break;
            }
        }
        return googlePresent;
    }

    /**
     * Broadcast receiver for premium state change events. May be subclassed.
     */
    public static abstract class OnPremiumStateChangeListener extends BroadcastReceiver {

    }
}
