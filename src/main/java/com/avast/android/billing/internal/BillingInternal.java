/*
 * Holds the billing module's process-wide state in static fields. init stores the callbacks it is
 * given, builds an order requester from the application context, derives the billing content Uri
 * from the package name and reads the partner id from the metadata Bundle. init may succeed only
 * once; a second call throws IllegalStateException. The getters return whatever init stored, so
 * before init they return null.
 */
package com.avast.android.billing.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.billing.ActivityListener;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.FragmentHook;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.internal.licensing.ContextStarter;
import com.avast.android.billing.internal.rest.DefaultOrderRequester;
import com.avast.android.billing.internal.rest.OrderRequester;

/**
 * Internal utility class holding global state.
 */
public class BillingInternal {

    /**
     * Set only as the last step of init, after every field is assigned, so an init that throws
     * partway through leaves it false and does not block another attempt.
     */
    private static boolean initialized = false;

    private static LicenseState billingCallbacks;

    private static BillingTracker billingConfig;

    private static FragmentHook billingOptions;

    private static ActivityListener billingListener;

    private static ContextStarter licensingCallbacks;

    private static OrderRequester billingService;

    private static Uri contentUri;

    private static String partnerId;

    public static synchronized void init(Context context, LicenseState billingCallbacks,
                                         BillingTracker billingConfig, FragmentHook billingOptions,
                                         ActivityListener billingListener, Bundle metaData,
                                         ContextStarter licensingCallbacks) {
        if (initialized) {
            throw new IllegalStateException("Init already done.");
        }
        BillingInternal.billingCallbacks = billingCallbacks;
        BillingInternal.billingConfig = billingConfig;
        BillingInternal.billingOptions = billingOptions;
        BillingInternal.billingListener = billingListener;
        BillingInternal.licensingCallbacks = licensingCallbacks;
        // The application context lives as long as the process, so the requester can sit in a
        // static field without being tied to the caller's Activity.
        billingService = new DefaultOrderRequester(context.getApplicationContext());

        // content Uri of the billing database
        contentUri = Uri.parse("content://" +
                context.getPackageName() +
                ".database.billing");

        // Runs before initialized is set; a null Bundle leaves any earlier partner id in place.
        readPartnerId(metaData);

        initialized = true;
    }

    /**
     * Only a non-null Bundle changes partnerId, and a Bundle without the key sets it to null
     * because Bundle.getString returns null for a missing key. It is public, so it can also be
     * called on its own after init to change what getPartnerId returns.
     */
    public static void readPartnerId(Bundle metaData) {
        if (metaData != null) {
            partnerId = metaData.getString("com.avast.android.billing.partner_id");
        }
    }

    public static LicenseState getBillingCallbacks() {
        return billingCallbacks;
    }

    public static OrderRequester getBillingService() {
        return billingService;
    }

    public static BillingTracker getBillingConfig() {
        return billingConfig;
    }

    public static FragmentHook getBillingOptions() {
        return billingOptions;
    }

    public static ActivityListener getBillingListener() {
        return billingListener;
    }

    /**
     * Stays null until a Bundle holding the partner id key has been read.
     */
    public static synchronized String getPartnerId() {
        return partnerId;
    }

    public static ContextStarter getLicensingCallbacks() {
        return licensingCallbacks;
    }

    public static Uri getContentUri() {
        return contentUri;
    }
}
