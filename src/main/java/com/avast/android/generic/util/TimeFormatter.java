package com.avast.android.generic.util;

import android.content.Context;
import android.text.format.DateFormat;

public class TimeFormatter
{
    /**
     * Formats a minute-of-day in the device's time format. For example, 450 becomes hour 7, minute
     * 30, shown as a 12-hour or 24-hour time depending on the user's setting.
     */
    public static String formatMinutes(Context context, int minutesOfDay)
    {
        final int hour = minutesOfDay / 60;
        final int minute = minutesOfDay % 60;

        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        return timeFormat.format(new java.util.Date(0, 0, 0, hour, minute));
    }
}
