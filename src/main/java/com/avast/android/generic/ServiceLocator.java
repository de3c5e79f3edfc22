package com.avast.android.generic;

import android.content.Context;

public class ServiceLocator {

    @Deprecated
    public static <T> T getService(Context ctx, Class<T> cls) {
        Context appCtx = ctx.getApplicationContext();
        return (T) appCtx.getSystemService(cls.toString());
    }

    public static <T> T get(Context ctx, Class<T> cls) {
        return getService(ctx, cls);
    }

    /**
     * Returns the account settings service of the application (the same object as {@link #getService}).
     */
    public static <T extends AccountSettings> T getAccountService(Context ctx, Class<T> cls) {
        return getService(ctx, cls);
    }
}
