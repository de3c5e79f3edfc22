package com.avast.android.generic.internet;

import android.content.Intent;
import android.net.NetworkInfo;

class NetworkStatusChangeHandler implements Runnable
{
    final HttpSender$HttpStatusChangedBroadcastReceiver receiver;
    final Intent intent;

    NetworkStatusChangeHandler(HttpSender$HttpStatusChangedBroadcastReceiver receiver, Intent intent)
    {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public void run()
    {
        try
        {
            NetworkInfo networkInfo = android.support.v4.a.a_2.a(receiver.sender.appContext, intent);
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
