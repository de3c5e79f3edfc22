package com.avast.android.generic.init;

import android.content.Context;
import android.os.Bundle;

/**
 * Runs when the application's user interface starts; applications extend it with their own
 * initialization.
 */
public class StartupInitializer {

    private Context mContext;

    /** Gives the initializer the context it runs in, before {@link #initialize}. */
    public void attach(Context context) {
        mContext = context;
    }

    public void initialize(Context appContext, String productId, Bundle params) {
        if (mContext == null) {
            mContext = appContext;
        }
    }

    protected Context getContext() {
        return mContext;
    }
}
