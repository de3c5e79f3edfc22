package com.avast.android.generic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtils {

	/**
	 * @param wifiOnly whether only a Wi-Fi (or other non-metered local) connection counts
	 * @return whether the device has a connected network
	 */
	public static boolean isOnline(Context context, boolean wifiOnly) {
		if (wifiOnly) {
			return ConnectivityHelper.hasWifiConnection(context);
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
