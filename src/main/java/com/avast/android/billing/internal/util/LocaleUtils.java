/*
 * Turns an error or its message into user-facing text by matching known fragments against a table
 * of localized string ids.
 */
package com.avast.android.billing.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.avast.android.billing.StringIds2;
import com.avast.android.chilli.StringResources;

@SuppressLint("DefaultLocale")
public class LocaleUtils {

	/**
	 * Order matters: the first fragment found in the message wins.
	 */
	private static final ErrorPattern[] ERROR_MAPPINGS = {
			new ErrorPattern("HTTP status 400", StringIds2.ERROR_BAD_REQUEST),
			new ErrorPattern(
					"ECONNREFUSED",
					StringIds2.ERROR_NO_CONNECTION),
			new ErrorPattern(
					"ENETUNREACH",
					StringIds2.ERROR_NO_CONNECTION),
			new ErrorPattern(
					"unexpected end of stream",
					StringIds2.ERROR_CONNECTION_INTERRUPTED),
			new ErrorPattern(
					"unable to resolve host",
					StringIds2.ERROR_UNKNOWN_HOST),
			new ErrorPattern(
					"INETNOTAVAILABLE",
					StringIds2.ERROR_NO_INTERNET),
			new ErrorPattern(
					"Device or resource busy",
					StringIds2.ERROR_DEVICE_BUSY) };

	/**
	 * The throwable must be non-null; a null message gets the generic error text.
	 */
	public static String getErrorMessage(Context context, Throwable e) {
		return getErrorMessage(context, e.getMessage());
	}

	public static String getErrorMessage(Context context, String message) {
		if (!TextUtils.isEmpty(message)) {
			// For example 'connect failed: ECONNREFUSED (Connection refused)' lower-cases to
			// contain 'econnrefused' and maps to ERROR_NO_CONNECTION; a message matching nothing
			// is returned unchanged.
			String archMsg = message.toLowerCase();
			for (ErrorPattern mapping : ERROR_MAPPINGS)
				if (archMsg.contains(mapping.pattern)) {
					String localized = StringResources.getString(
							mapping.messageResId);
					return localized;
				}
			return message;
		} else
			return StringResources.getString(
					StringIds2.ERROR_GENERIC);
	}
}
