/*
 * Reads the connectivity state carried by a network-change broadcast and tells the sender whether
 * it is connected.
 */
package com.avast.android.generic.internet;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.net.ConnectivityManagerCompat;

class NetworkStatusChangeHandler implements Runnable
{
    final HttpSender.HttpStatusChangedBroadcastReceiver receiver;
    final Intent intent;

    NetworkStatusChangeHandler(HttpSender.HttpStatusChangedBroadcastReceiver receiver, Intent intent)
    {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public void run()
    {
        // Any failure, such as a missing connectivity service, is swallowed, and then neither
        // callback is made.
        try
        {
            NetworkInfo networkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast((ConnectivityManager) receiver.sender.appContext.getSystemService(Context.CONNECTIVITY_SERVICE), intent);
            // A missing NetworkInfo counts as disconnected; any state other than CONNECTED,
            // including CONNECTING, goes to onDisconnected.
            NetworkInfo.State state = (networkInfo != null ? networkInfo.getState() : NetworkInfo.State.DISCONNECTED);

            if (state == NetworkInfo.State.CONNECTED)
                receiver.sender.onConnected();
            else
                receiver.sender.onDisconnected();
        }
        catch (Exception ex)
        {
            // Ignore
        }
    }
}
