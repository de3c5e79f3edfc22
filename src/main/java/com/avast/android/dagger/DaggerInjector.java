package com.avast.android.dagger;

import android.content.Context;

/**
 * Injects objects from the object graph of the application.
 */
public class DaggerInjector {

    public static void inject(Context context, Object target) {
        ObjectGraphProvider provider = (ObjectGraphProvider) context.getApplicationContext();
        provider.getObjectGraph().inject(target);
    }
}
