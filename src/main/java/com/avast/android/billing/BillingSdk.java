package com.avast.android.billing;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.ContextStarter;

/**
 * Billing SDK entry point.
 */
public class BillingSdk {

    /**
     * Initialized flag
     */
    private static boolean initialized;

    /**
     * Initializes Billing SDK with all required parameters. May be called only once.
     * @param context Any {@link android.content.Context}
     * @param licenseState {@link LicenseState}
     * @param billingTracker {@link BillingTracker}
     * @param fragmentHook {@link FragmentHook}
     * @param activityListener {@link ActivityListener}
     * @param moduleEntryPoints {@link android.os.Bundle} with module entry points
     * @param contextStarter {@link ContextStarter}
     */
    public synchronized static void init(Context context,
                                         LicenseState licenseState,
                                         BillingTracker billingTracker,
                                         FragmentHook fragmentHook,
                                         ActivityListener activityListener,
                                         Bundle moduleEntryPoints,
                                         ContextStarter contextStarter) {
        if (initialized) {
            throw new IllegalStateException("Init already done.");
        }

        BillingInternal.init(context, licenseState, billingTracker, fragmentHook, activityListener, moduleEntryPoints, contextStarter);

        initialized = true;
    }

    /**
     * Reads the saved Billing SDK state. {@link #init(android.content.Context, LicenseState, BillingTracker, FragmentHook, ActivityListener, android.os.Bundle, ContextStarter)}
     * has to be called first.
     * @param savedInstanceState {@link android.os.Bundle} containing saved Billing SDK state
     */
    public synchronized static void initWithState(Bundle savedInstanceState) {
        if (!initialized) {
            throw new IllegalStateException("You have to call init first.");
        }

        BillingInternal.readPartnerId(savedInstanceState);
    }

    /**
     * Returns whether the Billing SDK is supported on current Android version (Froyo and newer).
     * @return <code>true</code> if the SDK is supported of current Android version; otherwise <code>false</code>
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

}
