package com.avast.android.backup.licensing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.internal.licensing.ContextStarter;

import java.util.concurrent.Semaphore;

/**
 * A simple ContextStarter implementation that waits until the ThirdPartyPremiumService is done consuming the
 * license.
 *
 */

public class LicenseWaiter implements ContextStarter {

    // not public
    static final Semaphore licenseSemaphore = new Semaphore(0);

    private BroadcastReceiver callbackReceiver = new LicenseCallbackReceiver(this);

    @Override
    public void start(Context context) throws InterruptedException {

        // register receiver for the broadcast sent when the service is done
        LocalBroadcastManager.getInstance(context).registerReceiver(callbackReceiver, new IntentFilter("com.avast.android.backup.licensing.ALREADY_HAVE_LICENSE_CALLBACK"));

        // start the service that will consume the license and broadcast us that it is done
        context.startService(new Intent(context, ThirdPartyPremiumService.class));

        // block this thread until the broadcast arrives
        licenseSemaphore.acquire();
    }
}
