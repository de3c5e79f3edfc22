package com.avast.android.generic.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

/**
 * Text of an error for the messages shown to the user: the error's message, or the kind of the
 * error when it has none.
 */
public class ErrorMessageFormatter {

	public static String format(Context context, Throwable e) {
		if (e == null) {
			return format(context, (String) null);
		}
		String message = e.getLocalizedMessage();
		if (TextUtils.isEmpty(message)) {
			return e.getClass().getSimpleName();
		}
		return message;
	}

	public static String format(Fragment fragment, Throwable e) {
		return format(fragment.getActivity(), e);
	}

	public static String format(Context context, String message) {
		return TextUtils.isEmpty(message) ? "N/A" : message;
	}
}
