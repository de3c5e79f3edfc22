package com.avast.android.generic.util;

import android.content.Context;
import android.text.format.DateUtils;

public class PriceFormatter {

	/**
	 * Formats a date (e.g. the end of a subscription) with the {@link DateUtils} format flags.
	 */
	public static String format(Context context, long millis, int flags) {
		return DateUtils.formatDateTime(context, millis, flags);
	}
}
