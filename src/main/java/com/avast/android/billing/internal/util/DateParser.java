package com.avast.android.billing.internal.util;

import android.content.Context;

/**
 * Current date of the device, as the licence requests carry it.
 */
public class DateParser {

	private static DateParser instance;

	private DateParser(Context context) {
	}

	public static synchronized DateParser getInstance(Context context) {
		if (instance == null) {
			instance = new DateParser(context.getApplicationContext());
		}
		return instance;
	}

	public long getDate() {
		return System.currentTimeMillis();
	}
}
