package com.avast.android.generic;

import android.content.Context;

public class ServiceLocator {

    @Deprecated
    public static <T> T getService(Context ctx, Class<T> cls) {
        Context appCtx = ctx.getApplicationContext();
        return (T) appCtx.getSystemService(cls.toString());
    }
}
