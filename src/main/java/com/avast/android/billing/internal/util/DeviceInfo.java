package com.avast.android.billing.internal.util;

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
			Logger2.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			String operator = telManager.getSimOperator();
			if (operator != null) {
				try {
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
			Logger2.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			operatorName = telManager.getSimOperatorName();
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
			Logger2.logWithPackage("AcmeGeneric", context,
					"StateProvider: could not get telephony manager");
		} else {
			String operator = telManager.getSimOperator();
			if (operator != null) {
				try {
					mcc = Integer.parseInt(operator.substring(0, 3));
				} catch (Exception e) {
					mcc = 0;
				}
			}
		}

		return (mcc > 0 ? mcc : 0);
	}
}
