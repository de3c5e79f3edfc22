package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.generic.KnownPackages;

/**
 * What the device has: installed apps of the suite and their versions, networks, proxy, screen.
 */
public class DeviceUtils {

	private static final String MOBILE_SECURITY = "com.avast.android.mobilesecurity";

	private static final String BACKUP = "com.avast.android.backup";

	public static boolean isPackageInstalled(Context context, String packageName) {
		return getVersionCode(context, packageName) >= 0;
	}

	/**
	 * @return the version code of the installed package, -1 when it is not installed
	 */
	private static int getVersionCode(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	public static boolean isMobileSecurityInstalled(Context context) {
		return isPackageInstalled(context, MOBILE_SECURITY);
	}

	public static boolean isMobileSecurityAtLeast(Context context, int versionCode) {
		return getVersionCode(context, MOBILE_SECURITY) >= versionCode;
	}

	public static boolean isBackupInstalled(Context context) {
		return isPackageInstalled(context, BACKUP);
	}

	public static boolean isBackupAtLeast(Context context, int versionCode) {
		return getVersionCode(context, BACKUP) >= versionCode;
	}

	/**
	 * @return the installed anti-theft package, or null
	 */
	public static String getAntiTheftPackage(Context context) {
		return getAntiTheftPackageAtLeast(context, 0);
	}

	/**
	 * @return an installed anti-theft package of at least the version, or null
	 */
	public static boolean isAntiTheftInstalled(Context context) {
		return getAntiTheftPackage(context) != null;
	}

	public static String getAntiTheftPackageAtLeast(Context context, int versionCode) {
		for (String packageName : KnownPackages.antitheftPackages) {
			if (getVersionCode(context, packageName) >= versionCode) {
				return packageName;
			}
		}
		return null;
	}

	/**
	 * @return whether another app of the suite, which may hold the account, is installed
	 */
	public static boolean hasOtherAccount(Context context) {
		return otherSuitePackageInstalled(context);
	}

	private static boolean otherSuitePackageInstalled(Context context) {
		for (String packageName : KnownPackages.securityPackages) {
			if (!packageName.equals(context.getPackageName()) && isPackageInstalled(context, packageName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return whether every other installed app of the suite is at least the version
	 */
	public static boolean isOtherAccountSupported(Context context, int versionCode) {
		for (String packageName : KnownPackages.securityPackages) {
			if (packageName.equals(context.getPackageName())) {
				continue;
			}
			int installed = getVersionCode(context, packageName);
			if (installed >= 0 && installed < versionCode) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return whether the device has no network that could be used
	 */
	public static boolean isNetworkSetupMissing(Context context) {
		NetworkInfo[] networks = connectivity(context).getAllNetworkInfo();
		if (networks != null) {
			for (NetworkInfo network : networks) {
				if (network != null && network.isAvailable()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @return the mobile data network, or null when the device has none
	 */
	public static NetworkInfo getDataConnection(Context context) {
		return connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	}

	/**
	 * @return the mobile data network when it can be used, with the other apps of the suite at least the
	 *         version, or null
	 */
	public static NetworkInfo getSupportedDataConnection(Context context, int versionCode) {
		NetworkInfo network = getDataConnection(context);
		if (network == null || !network.isAvailable() || !isOtherAccountSupported(context, versionCode)) {
			return null;
		}
		return network;
	}

	public static boolean hasWifi(Context context) {
		return connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null;
	}

	/**
	 * @return whether Wi-Fi can be used, with the other apps of the suite at least the version
	 */
	public static boolean isWifiSupported(Context context, int versionCode) {
		NetworkInfo network = connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return network != null && network.isAvailable() && isOtherAccountSupported(context, versionCode);
	}

	public static boolean hasProxy(Context context) {
		return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
	}

	/**
	 * @return whether the proxy set is usable (a host and a valid port), with the other apps of the suite
	 *         at least the version
	 */
	public static boolean isProxySupported(Context context, int versionCode) {
		String port = System.getProperty("http.proxyPort");
		try {
			return hasProxy(context) && (TextUtils.isEmpty(port) || Integer.parseInt(port) > 0)
					&& isOtherAccountSupported(context, versionCode);
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * @return whether a browser can open the web page where the account is disconnected
	 */
	public static boolean isWebDisconnectSupported(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/"));
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public static boolean isTablet(Context context) {
		return ContextUtils.isTablet(context);
	}

	private static ConnectivityManager connectivity(Context context) {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
}
