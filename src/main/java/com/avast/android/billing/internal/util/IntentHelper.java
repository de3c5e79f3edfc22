package com.avast.android.billing.internal.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class IntentHelper {

	public static void setServiceComponent(Intent intent, String packageName, String className) {
		intent.setComponent(new ComponentName(packageName, className));
	}

	/**
	 * Starts the given service of the given package; a failure to start is logged, not thrown.
	 */
	public static boolean startServiceSafely(Context context, Intent intent, String packageName, String className) {
		setServiceComponent(intent, packageName, className);
		try {
			return context.startService(intent) != null;
		} catch (Exception e) {
			Logger.logError("AvastGenericLic", "Can not start service " + className, e);
			return false;
		}
	}

	public static boolean startServiceForPackage(Context context, Intent intent, String packageName) {
		intent.setPackage(packageName);
		try {
			return context.startService(intent) != null;
		} catch (Exception e) {
			Logger.logError("AvastGenericLic", "Can not start service for " + packageName, e);
			return false;
		}
	}

	/**
	 * Lets the broadcast reach stopped packages too.
	 */
	public static void prepareBroadcast(Intent intent) {
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
	}
}
