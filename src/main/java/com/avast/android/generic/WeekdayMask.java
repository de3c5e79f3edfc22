package com.avast.android.generic;

import android.content.Context;

import com.avast.android.chilli.StringResources;

import java.util.Calendar;

public class WeekdayMask {

	// the week-days are represented by a bit mask, where every day
	// is represented by one bit in such a way,
	// that the 0-th bit is Monday,
	// the 1-st bit is Tuesday,
	// and so on, until the 6th bit is Sunday.

	// get a name of a weekday corresponding to the given position (0 is
	// Monday etc)
	private static final int[] longDayLabelIds = {
		StringIds.mondayLong,
		StringIds.tuesdayLong,
		StringIds.wednesdayLong,
			StringIds.thursdayLong,
			StringIds.fridayLong,
			StringIds.saturdayLong,
			StringIds.sundayLong };

	private static final int[] shortDayLabelIds = {
		StringIds.mondayShort,
		StringIds.tuesdayShort,
		StringIds.wednesdayShort,
			StringIds.thursdayShort,
			StringIds.fridayShort,
			StringIds.saturdayShort,
			StringIds.sundayShort };

	private static final int[] narrowDayLabelIds = {
		StringIds.mondayNarrow,
		StringIds.tuesdayNarrow,
		StringIds.wednesdayNarrow,
			StringIds.thursdayNarrow,
			StringIds.fridayNarrow,
			StringIds.saturdayNarrow,
			StringIds.sundayNarrow };

	public static String getLongDayLabel(Context ctx, int day) {
		return StringResources.getString(longDayLabelIds[day]);
	}

	public static String getShortDayLabel(Context ctx, int day) {
		return StringResources.getString(shortDayLabelIds[day]);
	}

	public static int powerOfTwo(int pow) {
		int ret = 1;
		for (int i = 0; i < pow; i++) {
			ret *= 2;
		}

		return ret;
	}

	/**
	 * Converts a weekdays mask to an integer, where the weekdays are
	 * represented as bits, with Monday being the 0-th bit.
	 *
	 * @param mask a weekday mask
	 * @return the resulting value
	 */
	public static int maskToBitsFromMonday(int mask) {
		int resultMask = 0;

		int WEEK_POS_MONDAY = 0;
		int WEEK_POS_SUNDAY = 6;

		int shift = (Calendar.getInstance().getFirstDayOfWeek() + 7 - Calendar.MONDAY) % 7;

		for (int i = WEEK_POS_MONDAY, dayMask = 1; i <= WEEK_POS_SUNDAY; i++, dayMask *= 2) {
			if ((mask & dayMask) > 0) {
				resultMask += powerOfTwoScaled(2, (i + shift) % 7);
			}
		}

		return resultMask;
	}

	public static int maskToBitsFromSunday(int mask) {
		int resultMask = 0;

		int WEEK_POS_SUNDAY = 6;

		int shift = 7 - ((Calendar.getInstance().getFirstDayOfWeek() + 7 - Calendar.MONDAY) % 7);

		for (int i = 0, dayMask = 1; i <= WEEK_POS_SUNDAY; i++, dayMask *= 2) {
			if ((mask & dayMask) > 0) {
				resultMask += powerOfTwoScaled(2, (i + shift) % 7);
			}
		}

		return resultMask;
	}

	private static int powerOfTwoScaled(int base, int pow) {
		int ret = 1;
		if (pow != 0) {
			ret = base;
			for (int i = 1; i < pow; i++) {
				ret *= 2;
			}
		}

		return ret;
	}

	public static int getTodayOffset() {
		return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7 - Calendar.MONDAY) % 7;
	}

}
