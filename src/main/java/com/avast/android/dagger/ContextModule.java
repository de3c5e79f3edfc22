package com.avast.android.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context.
 */
@Module(library = true)
public class ContextModule {

    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Provides
    @ForApplication
    Context provideContext() {
        return mContext;
    }

    @Provides
    @ApplicationBackup
    Context provideApplicationContext() {
        return mContext;
    }
}
