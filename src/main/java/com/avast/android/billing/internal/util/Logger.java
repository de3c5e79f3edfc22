/*
 * Thin wrapper over Log that prefixes each message with the tag and a colon, and in the Context
 * variants also with the package name; the log overloads only forward to these methods.
 */
package com.avast.android.billing.internal.util;

import android.content.Context;

import com.avast.android.billing.internal.logging.Log;

public class Logger {

	public static void log(String tag, String message) {
		logInternal(tag, message, null);
	}

	public static void logError(String tag, String message, Throwable e) {
		logInternal(tag, message, e);
	}

	private static void logInternal(String tag, String message, Throwable e) {
		// A non-null throwable sends the entry to Log.info with it, otherwise to Log.debug.
		if (e != null)
			Log.info(tag + ": " + message, e);
		else
			Log.debug(tag + ": " + message);
	}

	public static void logWithPackage(String tag, Context context, String message) {
		Log.debug(tag + ": " + context.getPackageName() + ": "
				+ message);
	}

	public static void logErrorWithPackage(String tag, Context context, String message,
			Throwable e) {
		// Always goes to Log.info, whether or not e is null.
		Log.info(tag + ": " + context.getPackageName() + ": "
				+ message, e);
	}

	public static void log(String tag, String message, Throwable e) {
		logInternal(tag, message, e);
	}

	public static void log(String tag, Context context, String message) {
		logWithPackage(tag, context, message);
	}

	public static void log(String tag, Context context, String message, Throwable e) {
		logErrorWithPackage(tag, context, message, e);
	}
}
