package com.avast.android.generic.util;

import android.content.Context;

/**
 * Logging helpers delegating to {@link DebugLog}.
 */
public class LogUtil {

	/**
	 * Logs a debug message.
	 */
	public static void logDebug(String tag, String message) {
		DebugLog.logDebug(tag, message);
	}

	/**
	 * Logs an error with its throwable; without a throwable the message is logged as debug.
	 */
	public static void logError(String tag, String message, Throwable e) {
		logWithThrowable(tag, message, e);
	}

	private static void logWithThrowable(String tag, String message, Throwable e) {
		if (e != null) {
			DebugLog.logErrorWithThrowable(tag, message, e);
		} else {
			DebugLog.logDebug(tag, message);
		}
	}

	/**
	 * Logs a received IPC message with tag AvastIPC
	 */
	public static void logReceived(Context context, String from, String message) {
		DebugLog.logDebug("AvastIPC", context.getPackageName() + " from " + from + ": " + message);
	}

	/**
	 * Logs a sent IPC message with tag AvastIPC
	 */
	public static void logSent(Context context, String to, String message) {
		DebugLog.logDebug("AvastIPC", context.getPackageName() + " to " + to + ": " + message);
	}

	/**
	 * Logs an IPC message with tag AvastIPC
	 */
	public static void logMessage(Context context, String message) {
		DebugLog.logDebug("AvastIPC", context.getPackageName() + ": " + message);
	}

	/**
	 * Log with tag and prefix with current package name
	 */
	public static void logWithPackage(String tag, Context context, String message) {
		DebugLog.logDebug(tag, context.getPackageName() + ": " + message);
	}

	/**
	 * Log Error with tag and prefix with current package name
	 */
	public static void logErrorWithPackage(String tag, Context context, String message, Throwable t) {
		DebugLog.logErrorWithThrowable(tag, context.getPackageName() + ": " + message, t);
	}

	public static void log(String tag, String message) {
		DebugLog.logDebug(tag, message);
	}

	public static void log(String tag, String message, Throwable e) {
		logWithThrowable(tag, message, e);
	}

	/**
	 * Log with tag, prefixed with the current package name
	 */
	public static void log(String tag, Context context, String message) {
		logWithPackage(tag, context, message);
	}

	public static void debug(String tag, String message) {
		DebugLog.logDebug(tag, message);
	}

	public static void debug(String tag, String message, Throwable e) {
		logWithThrowable(tag, message, e);
	}

	public static void debugWithContext(String tag, Context context, String message) {
		logWithPackage(tag, context, message);
	}

	public static void info(String tag, String message) {
		DebugLog.logInfo(tag, message);
	}

	public static void error(String tag, String message) {
		DebugLog.logErrorWithThrowable(tag, message, null);
	}

	public static void error(String tag, String message, Throwable e) {
		DebugLog.logErrorWithThrowable(tag, message, e);
	}

	public static void logException(String tag, String message, Throwable e) {
		DebugLog.logErrorWithThrowable(tag, message, e);
	}
}
