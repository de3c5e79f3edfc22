package com.avast.android.log;

import android.util.Log;

/**
 * Logger of a class: writes to the system log and keeps the entry in the
 * {@link LogBuffer} that is written to the log files.
 */
public class Logger {

	private static final String TAG = "avast";

	public void debug(String message) {
		log(LogLevel.DEBUG, message, null);
	}

	public void debug(String message, Throwable throwable) {
		log(LogLevel.DEBUG, message, throwable);
	}

	public void info(String message) {
		log(LogLevel.INFO, message, null);
	}

	public void warn(String message) {
		log(LogLevel.WARNING, message, null);
	}

	public void warn(String message, Throwable throwable) {
		log(LogLevel.WARNING, message, throwable);
	}

	public void error(String message) {
		log(LogLevel.ERROR, message, null);
	}

	public void error(String message, Throwable throwable) {
		log(LogLevel.ERROR, message, throwable);
	}

	private void log(LogLevel level, String message, Throwable throwable) {
		Log.println(level.getPriority().getNumber(), TAG,
				throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
		LogBuffer.add(level, TAG, message, throwable);
	}
}
