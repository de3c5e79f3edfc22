package com.avast.android.generic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

/**
 * Checks of the device's settings that keep the application off the network.
 */
public class DeviceSettingsChecker {

	/**
	 * @return false when the system restricts the application's background data
	 */
	public static boolean isDataAllowed(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return true;
		}
		return cm.getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
	}
}
