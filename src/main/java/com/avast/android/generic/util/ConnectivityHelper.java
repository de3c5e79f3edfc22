/*
 * Runs a network action with retries and growing waits, failing fast when there is no internet,
 * Wi-Fi is required but absent, or roaming is disallowed. These conditions are checked before each
 * attempt and again after each failure. execute adapts a ServerCall to the same retry loop.
 */
package com.avast.android.generic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.util.connectivity.RoamingException;
import com.avast.android.generic.util.connectivity.WifiUnavailableException;

import java.io.IOException;

public class ConnectivityHelper
{
    public static Object runWithBackoff(Context context, RetryableAction runnable, boolean wifiOnly, boolean allowRoaming)
            throws Exception
    {
        if (runnable == null) throw new Exception("Runnable null");
        // Count of failed attempts; it drives both the retry limit and the wait length.
        int c = 0;
        final String tag = "AvastBackup";
        LogUtil.logDebug(tag, "Starting backoff");
        while (true)
        {
            LogUtil.logDebug(tag, "Backoff loop...");
            if (!DriveServiceFactory.isInternetAvailable(context))
            {
                throw new IOException("INETNOTAVAILABLE");
            }

            if (wifiOnly && !hasWifiConnection(context))
            {
                LogUtil.logDebug(tag, "No WIFI in backoff, cancelling");
                throw new WifiUnavailableException();
            }

            if (!allowRoaming && isRoaming(context))
            {
                LogUtil.logDebug(tag, "Roaming is active in backoff, cancelling");
                throw new RoamingException();
            }
            try
            {
                return runnable.perform();
            }
            catch (Exception e)
            {
                // A failure whose message is exactly "HTTP status 400" is rethrown at once without
                // retrying or counting.
                if (e.getMessage() != null && e.getMessage().equals("HTTP status 400"))
                    throw e;

                // Exceptions that implement the NonRetryable marker also skip retrying.
                if (e instanceof NonRetryable)
                {
                    throw e;
                }
                c++;

                // Re-checks conditions after a failure so that a lost network surfaces as its own
                // exception rather than the action's error.
                if (!DriveServiceFactory.isInternetAvailable(context))
                {
                    throw new IOException("INETNOTAVAILABLE");
                }
                if (wifiOnly && !hasWifiConnection(context))
                {
                    LogUtil.logDebug(tag, "No WIFI in backoff, cancelling");
                    throw new WifiUnavailableException();
                }    
                if (!allowRoaming && isRoaming(context))
                {
                    LogUtil.logDebug(tag, "Roaming is active in backoff, cancelling");
                    throw new RoamingException();
                }

                // Allows four attempts in all: after the fourth failure c becomes 4 and the
                // original exception is rethrown.
                if (c > 3)
                {
                    LogUtil.logError(tag, "Connection issue in backoff", e);
                    LogUtil.logDebug(tag, "Backoff retry count exceeded, cancelling");
                    throw e;
                }

                // Increase the wait time for each iteration
                final long ms = (c * c) * 2 * 1000;
                try
                {
                    LogUtil.logDebug(tag, "Backoff sleeping for " + ms  + " ms");
                    Thread.sleep(ms);
                    LogUtil.logDebug(tag, "Backoff sleep for " + ms + " ms is over");
                }
                catch (InterruptedException e1)
                {
                    // interrupted while waiting, stop retrying
                    Thread.currentThread().interrupt();
                    // The thread's interrupt flag is restored before the InterruptedException is
                    // rethrown, so callers further up can still see the interrupt.
                    throw e1;
                }
            }
        }
    }

    /**
     * Runs the server call with retries (see {@link #runWithBackoff}).
     */
    public static Object execute(Context context, final ServerCall call, boolean wifiOnly, boolean allowRoaming)
            throws Exception
    {
        return runWithBackoff(context, new RetryableAction()
        {
            @Override
            public Object perform() throws Exception
            {
                return call.call();
            }
        }, wifiOnly, allowRoaming);
    }

    public static boolean hasWifiConnection(Context context)
    {
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        boolean active = info != null && info.isConnected();
        if (!active) return false;

        int type = info.getType();

        // Ethernet and Bluetooth also count as Wi-Fi here, so wifiOnly permits them.
        return type == ConnectivityManager.TYPE_ETHERNET || type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_BLUETOOTH;
    }

    public static boolean isRoaming(Context context)
    {
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // With no active network this reports false, not roaming.
        return info != null && info.isRoaming();
    }
}
