package com.avast.android.generic.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class TimeUtils {

	/**
	 * Formats a time of day, given in minutes after midnight, in the device's time format.
	 */
	public static String formatTime(Context context, int minutes) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
		calendar.set(Calendar.MINUTE, minutes % 60);
		return DateFormat.getTimeFormat(context).format(calendar.getTime());
	}
}
