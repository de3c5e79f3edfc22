package com.avast.android.core;

import android.content.Context;
import android.os.Bundle;

/**
 * Holds which product runs and its application context, set once at start.
 */
public final class ApplicationBackup {

    private static ProductType sProductType;

    private static Context sContext;

    private static Bundle sExtras;

    private ApplicationBackup() {
    }

    public static synchronized void init(ProductType productType, Context context, Bundle extras) {
        sProductType = productType;
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sExtras = extras != null ? extras : new Bundle();
    }
}
