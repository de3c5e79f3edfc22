package com.avast.android.billing.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.billing.internal.KnownPackageNames;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

/**
 * What the welcome screen shows about the device: the account connection and the suite's
 * applications installed beside this one.
 */
public class AppStatus {

	private static final String BACKUP_PACKAGE = "com.avast.android.backup";

	public static boolean isAccountConnected(Context context) {
		AccountSettings settings = ServiceLocator.getAccountService(context, AccountSettings.class);
		return settings != null && settings.isAccountConnected();
	}

	/**
	 * @return the installed backup package, or null when none is installed
	 */
	public static String getBackupPackage(Context context) {
		return isInstalled(context, BACKUP_PACKAGE) ? BACKUP_PACKAGE : null;
	}

	public static boolean isAntiTheftInstalled(Context context) {
		for (String packageName : KnownPackageNames.antiTheftPackages) {
			if (isInstalled(context, packageName)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
