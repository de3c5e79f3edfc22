package com.avast.android.generic.security.password;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps what the password protection needs to know of the device: whether the internet is reachable
 * and whether a recovery number (by SMS) can be used on it.
 */
public class PasswordProtectionChecker {

    private static volatile boolean internetAvailable = true;

    /**
     * Called on each connectivity change.
     *
     * @param connectivityManager connectivity service
     * @param connected false when the broadcast said there is no connectivity
     */
    public static void onConnectivityChanged(ConnectivityManager connectivityManager, boolean connected) {
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        internetAvailable = connected && active != null && active.isConnected();
    }

    /**
     * A recovery number is reached by SMS, so the device must have telephony.
     */
    public static boolean isRecoveryNumberSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
