package com.avast.android.generic.util;

import android.util.Log;

/**
 * Application log. Nothing is written unless the log is enabled (debug builds or a debug file,
 * see generic.Application); debug lines need the debug switch too. nonStopLog always writes.
 */
public class DebugLog {

	private static String tag = "DebugLog";

	private static boolean enabled = false;

	private static boolean debugEnabled = false;

	public static void setTag(String newTag) {
		tag = newTag;
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	public static void setDebugEnabled(boolean value) {
		debugEnabled = value;
	}

	public static void nonStopLog(String message) {
		Log.i(tag, message);
	}

	public static void log(String message) {
		if (enabled) {
			Log.i(tag, message);
		}
	}

	public static void log(String message, Throwable t) {
		if (enabled) {
			Log.i(tag, message, t);
		}
	}

	public static void info(String message) {
		if (enabled) {
			Log.i(tag, message);
		}
	}

	public static void debug(String message) {
		if (enabled && debugEnabled) {
			Log.d(tag, message);
		}
	}

	public static void error(String message) {
		if (enabled) {
			Log.e(tag, message);
		}
	}

	public static void error(String message, Throwable t) {
		if (enabled) {
			Log.e(tag, message, t);
		}
	}

	public static void errorWithThrowable(String message, Throwable t) {
		error(message, t);
	}

	public static void logDebug(String logTag, String message) {
		if (enabled && debugEnabled) {
			Log.d(logTag, message);
		}
	}

	public static void logInfo(String logTag, String message) {
		if (enabled) {
			Log.i(logTag, message);
		}
	}

	public static void logWarning(String logTag, String message) {
		if (enabled) {
			Log.w(logTag, message);
		}
	}

	public static void logError(String message, Throwable t) {
		error(message, t);
	}

	public static void logErrorWithThrowable(String logTag, String message, Throwable t) {
		if (enabled) {
			Log.e(logTag, message, t);
		}
	}
}
