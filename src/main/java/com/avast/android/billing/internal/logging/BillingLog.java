package com.avast.android.billing.internal.logging;

public class BillingLog {

	public static void debug(String message) {
		Log.debug(message);
	}

	public static void debug(String message, Throwable t) {
		Log.debug(message, t);
	}

	public static void warning(String message) {
		Log.warn(message);
	}

	public static void error(String message, Throwable t) {
		Log.info(message, t);
	}
}
