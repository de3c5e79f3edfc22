/*
 * A service whose onBind returns null, so binding to it yields no interface.
 */
package com.avast.android.backup.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DummyDefaultSmsAppService extends Service {
    public DummyDefaultSmsAppService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
