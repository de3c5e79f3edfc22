/*
 * Captures one log call (level, tag, message, optional throwable) together with the time it was
 * created, and renders it as text lines for the log file.
 */
package com.avast.android.log;

import android.text.format.DateFormat;

import java.io.PrintWriter;
import java.io.StringWriter;

class LogEntry {

	private final String message;
	private final long timestamp;
	private final LogLevel level;
	private final Throwable throwable;
	private final String tag;

	LogEntry(LogLevel level, String tag, String message, Throwable throwable) {
		this.message = message;
		this.timestamp = System.currentTimeMillis();
		this.level = level;
		this.throwable = throwable;
		this.tag = tag;
	}

	/**
	 * The header is the timestamp in the MM-dd kk:mm:ss pattern, the level's first letter in upper
	 * case, a slash and the tag; a WARNING tagged Sync gives "<time> W/Sync " and then the
	 * message.
	 */
	String format() {
		String s = "";
		s += DateFormat.format("MM-dd kk:mm:ss", timestamp);
		s += " ";
		s += ("" + level.toString().toUpperCase().charAt(0));
		s += "/";
		s += tag;
		s += " ";
		// Every stack trace line is prefixed with the entry's header
		String prefix = s;
		s += message;
		if (throwable != null) {
			s += "\n";
			// The trace is trimmed, then the header is put before its first line and after every
			// newline.
			String stackTrace = (prefix + stackTraceToString(throwable).trim()).replace("\n", "\n" + prefix);
			s += stackTrace;
		}
		return s;
	}

	/**
	 * Captures the throwable's printed stack trace, causes included, as a string.
	 */
	private static String stackTraceToString(Throwable throwable) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter pw = new PrintWriter(stringWriter);
		throwable.printStackTrace(pw);
		pw.close();
		return stringWriter.toString();
	}

}
