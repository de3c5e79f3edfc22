package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.avast.android.billing.internal.KnownPackageNames;

/**
 * What the device has installed.
 */
public class DeviceUtils {

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isMobileSecurityInstalled(Context context) {
		return isPackageInstalled(context, "com.avast.android.mobilesecurity");
	}

	public static boolean isBackupInstalled(Context context) {
		return isPackageInstalled(context, "com.avast.android.backup");
	}

	/**
	 * @return the package of the installed anti-theft application, or null
	 */
	public static String getAntiTheftPackage(Context context) {
		for (String packageName : KnownPackageNames.antiTheftPackages) {
			if (isPackageInstalled(context, packageName)) {
				return packageName;
			}
		}
		return null;
	}

	public static boolean isAntiTheftInstalled(Context context) {
		return getAntiTheftPackage(context) != null;
	}

	public static boolean isTablet(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
