package com.avast.android.backup.licensing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Releases the thread waiting in LicenseWaiter once the license callback is received.
 */

class LicenseCallbackReceiver extends BroadcastReceiver {

    final LicenseWaiter waiter;

    LicenseCallbackReceiver(LicenseWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // the service is done, let the waiting thread continue
        LicenseWaiter.licenseSemaphore.release();
    }

}
