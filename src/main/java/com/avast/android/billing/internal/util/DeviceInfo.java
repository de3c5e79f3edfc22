/*
 * Static helpers that read SIM operator data, app and OS versions, region and a stable device id
 * from the platform. The SIM getters fall back to 0 or null when telephony is unavailable or the
 * operator string cannot be parsed.
 */
package com.avast.android.billing.internal.util;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import java.util.Locale;
import java.util.UUID;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class DeviceInfo extends PhoneStateListener {

	/**
	 * Get the MNC of the SIM operator, or 0 if unknown.
	 */
	public static int getMnc(Context context) {
		int mnc = 0;

		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager == null) {
			Logger.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			// The operator string is the three-digit MCC followed by the MNC, so '310260' gives
			// MNC 260; a leading zero is lost, '26201' giving 1.
			String operator = telManager.getSimOperator();
			if (operator != null) {
				try {
					// A string of three characters or fewer, or a non-numeric remainder, throws
					// here and yields 0.
					mnc = Integer.parseInt(operator.substring(3));
				} catch (Exception e) {
					mnc = 0;
				}
			}
		}

		return (mnc > 0) ? mnc : 0;
	}

	public static String getSimOperatorName(Context context) {
		String operatorName = null;

		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager == null) {
			Logger.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			operatorName = telManager.getSimOperatorName();
			// An empty name is reported as null, so callers test only for null.
			if (operatorName == null || operatorName.equals(""))
				operatorName = null;
		}

		return operatorName;
	}

	/**
	 * Get the MCC of the SIM operator, or 0 if unknown.
	 */
	public static int getMcc(Context context) {
		int mcc = 0;

		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager == null) {
			Logger.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			String operator = telManager.getSimOperator();
			if (operator != null) {
				try {
					// For '310260' this gives 310; a string shorter than three characters or a
					// non-numeric prefix yields 0.
					mcc = Integer.parseInt(operator.substring(0, 3));
				} catch (Exception e) {
					mcc = 0;
				}
			}
		}

		return (mcc > 0 ? mcc : 0);
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A package lookup failure yields an empty string here and 0 in getVersionCode.
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getBuildVersion(Context context) {
		return Build.DISPLAY;
	}

	public static String getOsVersion(Context context) {
		return Build.VERSION.RELEASE;
	}

	/**
	 * API level of the system.
	 */
	public static int getLevel(Context context) {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Country of the SIM, or of the locale when there is none.
	 */
	public static String getRegion(Context context) {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String region = telManager != null ? telManager.getSimCountryIso() : null;
		// The locale country is used when telephony is absent or the SIM reports no country; the
		// locale country can itself be empty.
		if (region == null || region.length() == 0)
			region = Locale.getDefault().getCountry();
		return region;
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Identifier of this device, derived from its Android ID.
	 */
	public static String getDeviceId(Context context) {
		// Without an Android ID the id is built from manufacturer, model and serial; either string
		// is hashed into a name-based UUID, so the same input always gives the same id.
		String androidId = getAndroidId(context);
		if (androidId == null)
			androidId = Build.MANUFACTURER + Build.MODEL + Build.SERIAL;
		return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
	}
}
