/*
 * Schedule math for a repeating alarm: a minute-of-day (hour × 60 + minute, 0 to 1439) plus a bit
 * mask of weekdays. millisUntilNextAlarm finds the next enabled day and returns an
 * epoch-millisecond time, floored to the minute.
 */
package com.avast.android.generic.util;

import com.avast.android.generic.WeekdayMask;

import java.util.Date;

public class AlarmSchedule
{
    public static int currentMinuteOfDay()
    {
        Date currentTime = new Date();
        int minute = currentTime.getMinutes();
        int hour = currentTime .getHours();

        return hour * 60 + minute;
    }

    public static long millisUntilNextAlarm(int daysMask, int minuteOfDay)
    {
        final int todayOffset = WeekdayMask.getTodayOffset();

        final int currentMinute = currentMinuteOfDay();

        int nextDay = todayOffset;
        // An alarm minute equal to or earlier than now belongs to a later day. For example, alarm
        // 450 (07:30) at current 480 (08:00) starts the search tomorrow.
        if (currentMinute >= minuteOfDay)
            nextDay += 1;

        // try up to 7 times to find next alarm time
        int nextAlarmDay = -1;
        for (int i = 0; i < 7; ++i)
        {
            int day = (nextDay + i) % 7;
            if ((WeekdayMask.powerOfTwo(day) & daysMask) > 0)
            {
                nextAlarmDay = nextDay + i;
                break;
            }
        }
        // No day in the mask matched, for example a mask of 0.
        if (nextAlarmDay == -1)
            return -1;

        final long nowMinute = (System.currentTimeMillis() / 60000) * 60000;
        // Continuing the example with tomorrow enabled, the result is now + 1 day − 30 minutes, so
        // 23h30m ahead.
        return nowMinute
                + Math.abs(nextAlarmDay - todayOffset) * 24 * 60 * 60 * 1000
                + (minuteOfDay - currentMinute) * 60 * 1000;
    }
}
