package com.avast.android.generic.util;

import android.text.TextUtils;

public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * @return the text, or null when it is null or empty
	 */
	public static String nullIfEmpty(String text) {
		return TextUtils.isEmpty(text) ? null : text;
	}
}
