/*
 * Abstract application base whose creation and system-service lookups defer to the generic
 * Application, with lookups synchronized on the instance.
 */
package com.avast.android.genericbackup;

import com.avast.android.generic.Application;

public abstract class BackupApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public synchronized Object getSystemService(String name) {
        Object service = super.getSystemService(name);

        return service;
    }

}
