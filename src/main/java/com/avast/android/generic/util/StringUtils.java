package com.avast.android.generic.util;

import android.text.TextUtils;

public class StringUtils {

	public static String nullIfEmpty(String text) {
		return TextUtils.isEmpty(text) ? null : text;
	}
}
