/*
 * Turns timestamps into text. getRelativeTimeSpan picks a seconds, minutes, hours or days plural
 * phrase by the size of the gap, and falls back to an absolute date for a week or more.
 * formatDateRange builds absolute dates and ranges: it decodes DateUtils flags, splits each end
 * into Time fields, and picks a template. The formatDateRange overloads all funnel into the
 * six-argument one, and formatRelative formats one instant as a zero-length range. All strings
 * come from StringResources rather than the context. julianDayDiff shares one Time object under
 * the class lock.
 */
package com.avast.android.common.format;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;

import com.avast.android.common.CommonResourceIds;
import com.avast.android.common.PluralResourceIds;
import com.avast.android.chilli.StringResources;

import java.util.Formatter;
import java.util.Locale;

/**
 * Formats dates, date ranges and relative time spans according to {@link DateUtils} flags,
 * taking the strings from {@link StringResources}.
 */
@SuppressWarnings({"deprecation", "UnnecessaryThis"})
public class DurationFormatter {

	// Lazily created and reused by julianDayDiff; only touched inside that synchronized method.
	private static Time sharedTime = null;

	/**
	 * Format a single point in time.
	 *
	 * @param context used for obtaining string resources
	 * @param time    the time to format
	 * @param flags   will be passed to formatDateRange
	 * @return formatted text
	 */
	@SuppressWarnings("SameParameterValue")
	public static String formatRelative(Context context, long time, int flags) {
		// Equal start and end send formatDateRange down its single-instant path.
		return formatDateRange(context, time, time, flags);
	}

	public static CharSequence getRelativeTimeSpan(long time, long now, long minResolution, int transitionResolution,
												   Context context) {
		// The result is unused; a null context fails here with NullPointerException.
		context.getResources();

		// transitionResolution does double duty: its abbreviation bits choose the short plurals
		// here, and it is the flag set for the date fallback.
		boolean abbrevRelative = (transitionResolution & (DateUtils.FORMAT_ABBREV_RELATIVE | DateUtils.FORMAT_ABBREV_ALL)) != 0;

		// Equal times count as past, so a zero gap reads as 0 seconds ago.
		boolean past = now >= time;
		int resId;
		// Example: a gap of 150000 ms is over a minute and under an hour, so with minResolution 0
		// the minute tier gives count 2, because integer division drops the extra 30 s.
		long duration = Math.abs(now - time);
		// A tier is used only when both the gap and minResolution fall below its unit. With
		// minResolution HOUR_IN_MILLIS, a 150000 ms gap skips seconds and minutes and becomes 0
		// hours.
		if (duration < DateUtils.MINUTE_IN_MILLIS && minResolution < DateUtils.MINUTE_IN_MILLIS) {
			long count = duration / DateUtils.SECOND_IN_MILLIS;
			if (past) {
				if (abbrevRelative) {
					resId = PluralResourceIds.SECONDS_AGO_SHORT;
				} else {
					resId = PluralResourceIds.SECONDS_AGO;
				}
			} else {
				if (abbrevRelative) {
					resId = PluralResourceIds.SECONDS_AHEAD_SHORT;
				} else {
					resId = PluralResourceIds.SECONDS_AHEAD;
				}
			}
			// The plural form is chosen from count cast to int, and the format then fills in the
			// count.
			return String.format(StringResources.getQuantityString(resId, (int) count), count);
		} else if (duration < DateUtils.HOUR_IN_MILLIS && minResolution < DateUtils.HOUR_IN_MILLIS) {
			long count = duration / DateUtils.MINUTE_IN_MILLIS;
			if (past) {
				if (abbrevRelative) {
					resId = PluralResourceIds.MINUTES_AGO_SHORT;
				} else {
					resId = PluralResourceIds.MINUTES_AGO;
				}
			} else {
				if (abbrevRelative) {
					resId = PluralResourceIds.MINUTES_AHEAD_SHORT;
				} else {
					resId = PluralResourceIds.MINUTES_AHEAD;
				}
			}
			return String.format(StringResources.getQuantityString(resId, (int) count), count);
		} else if (duration < DateUtils.DAY_IN_MILLIS && minResolution < DateUtils.DAY_IN_MILLIS) {
			long count = duration / DateUtils.HOUR_IN_MILLIS;
			if (past) {
				if (abbrevRelative) {
					resId = PluralResourceIds.HOURS_AGO_SHORT;
				} else {
					resId = PluralResourceIds.HOURS_AGO;
				}
			} else {
				if (abbrevRelative) {
					resId = PluralResourceIds.HOURS_AHEAD_SHORT;
				} else {
					resId = PluralResourceIds.HOURS_AHEAD;
				}
			}
			return String.format(StringResources.getQuantityString(resId, (int) count), count);
		} else {
			// A week or more is shown as a date
			if (duration >= DateUtils.WEEK_IN_MILLIS || minResolution >= DateUtils.WEEK_IN_MILLIS) {
				return formatDateRange(context, time, time, transitionResolution);
			}

			// Days are calendar days in local time, not 24-hour blocks. With minResolution
			// DAY_IN_MILLIS, 23:00 to 01:00 the next day gives 1; 26 hours from 23:00 to 01:00 two
			// days on gives 2.
			long count = julianDayDiff(time, now);
			if (past) {
				if (abbrevRelative) {
					resId = PluralResourceIds.DAYS_AGO_SHORT;
				} else {
					resId = PluralResourceIds.DAYS_AGO;
				}
			} else {
				if (abbrevRelative) {
					resId = PluralResourceIds.DAYS_AHEAD_SHORT;
				} else {
					resId = PluralResourceIds.DAYS_AHEAD;
				}
			}
			return String.format(StringResources.getQuantityString(resId, (int) count), count);
		}
	}

	/**
	 * Number of Julian days between two times, in the local time zone.
	 */
	private static synchronized long julianDayDiff(final long a, final long b) {
		// The Time is created on first use only. The lock keeps each set call and its gmtoff read
		// from interleaving with another thread's.
		if (sharedTime == null) {
			sharedTime = new Time();
		}

		// Each instant is set separately, so gmtoff is the offset in force at that moment; this
		// matters when the two instants straddle a daylight saving change.
		sharedTime.set(a);
		int dayA = Time.getJulianDay(a, sharedTime.gmtoff);
		sharedTime.set(b);
		int dayB = Time.getJulianDay(b, sharedTime.gmtoff);

		// The absolute value makes argument order irrelevant; callers handle past versus future.
		return Math.abs(dayB - dayA);
	}

	/**
	 * Format the range between startTime and endTime according to the {@link DateUtils} flags.
	 *
	 * @param context   used for obtaining string resources
	 * @param startTime start of the range in milliseconds
	 * @param endTime   end of the range in milliseconds
	 * @param flags     {@link DateUtils} format flags
	 * @return formatted text
	 */
	public static String formatDateRange(
			Context context,
			long startTime,
			long endTime, int flags) {
		// A fresh 50-char buffer in the default locale means the returned string holds only this
		// call's output.
		return formatDateRange(context, new Formatter(
				new StringBuilder(50), Locale.getDefault()), startTime, endTime,
				flags).toString();
	}

	/**
	 * Format the range between startTime and endTime according to the {@link DateUtils} flags,
	 * appending the result to the given formatter.
	 *
	 * @param context   used for obtaining string resources
	 * @param formatter a {@link java.util.Formatter} the text is appended to
	 * @param startTime start of the range in milliseconds
	 * @param endTime   end of the range in milliseconds
	 * @param flags     {@link DateUtils} format flags
	 * @return the formatter with the date and time appended.
	 */
	public static Formatter formatDateRange(
			Context context,
			Formatter formatter,
			long startTime,
			long endTime, int flags) {
		// A null time zone leaves the choice to the FORMAT_UTC flag in the full overload.
		return formatDateRange(context, formatter, startTime, endTime, flags,
				null);
	}

	/**
	 * Format the range between startTime and endTime according to the {@link DateUtils} flags,
	 * appending the result to the given formatter.
	 *
	 * @param context   used for obtaining string resources
	 * @param formatter a {@link java.util.Formatter} the text is appended to
	 * @param startTime start of the range in milliseconds
	 * @param endTime   end of the range in milliseconds
	 * @param flags     {@link DateUtils} format flags
	 * @param timeZone  the time zone id to compute the string in, or null to use UTC when
	 *                  {@link DateUtils#FORMAT_UTC} is set and the local time zone otherwise
	 * @return the formatter with the date and time appended.
	 */
	public static Formatter formatDateRange(Context context, Formatter formatter,
											long startTime, long endTime, int flags, String timeZone) {
		// The result is unused; a null context fails here with NullPointerException.
		context.getResources();
		// Each flag is tested as a single bit, and the ABBREV_ALL bit turns on every abbreviation
		// tested below.
		boolean showTime = (flags & DateUtils.FORMAT_SHOW_TIME) != 0;
		boolean showWeekDay = (flags & DateUtils.FORMAT_SHOW_WEEKDAY) != 0;
		boolean showYear = (flags & DateUtils.FORMAT_SHOW_YEAR) != 0;
		boolean noYear = (flags & DateUtils.FORMAT_NO_YEAR) != 0;
		boolean useUTC = (flags & DateUtils.FORMAT_UTC) != 0;
		boolean abbrevWeekDay = (flags & (DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils
				.FORMAT_ABBREV_ALL)) != 0;
		boolean abbrevMonth = (flags & (DateUtils.FORMAT_ABBREV_MONTH | DateUtils
				.FORMAT_ABBREV_ALL)) != 0;
		boolean noMonthDay = (flags & DateUtils.FORMAT_NO_MONTH_DAY) != 0;
		boolean abbrevTime = (flags & (DateUtils.FORMAT_ABBREV_TIME | DateUtils
				.FORMAT_ABBREV_ALL)) != 0;
		boolean capAMPM = (flags & DateUtils.FORMAT_CAP_AMPM) != 0;
		boolean noNoon = (flags & DateUtils.FORMAT_NO_NOON) != 0;
		boolean cap_noon = (flags & DateUtils.FORMAT_CAP_NOON) != 0;
		boolean noMidnight = (flags & DateUtils.FORMAT_NO_MIDNIGHT) != 0;
		boolean cap_midnight = (flags & DateUtils.FORMAT_CAP_MIDNIGHT) != 0;
		boolean numeric = (flags & DateUtils.FORMAT_NUMERIC_DATE) != 0;

		// Only exact equality counts as one instant. In that case endDate is the same object as
		// startDate, so the midnight adjustment below is skipped for it.
		boolean inSameDate = startTime == endTime;

		// Zone priority: the explicit timeZone first, then UTC when FORMAT_UTC is set, else the
		// device default.
		Time startDate = timeZone != null ? new Time(timeZone)
				: useUTC ? new Time(Time.TIMEZONE_UTC) :
				new Time();
		Time endDate;

		startDate.set(startTime);
		int startDay;
		if (inSameDate) {
			startDay = 0;
			endDate = startDate;
		} else {
			endDate = timeZone != null ? new Time(timeZone)
					: useUTC ? new Time(Time.TIMEZONE_UTC) : new Time();
			endDate.set(endTime);

			// startDay holds the calendar-day span, not a day of month: 23:00 to 01:00 the next
			// day gives 1.
			int startJulianDay = Time.getJulianDay(startTime, startDate.gmtoff);
			int endJulianDay = Time.getJulianDay(endTime, endDate.gmtoff);
			startDay = endJulianDay - startJulianDay;
		}

		// If the range ends exactly at midnight, end it on the previous day,
		// unless the time is shown and the range spans more than one day.
		if (!inSameDate &&
				endDate.hour == 0 && endDate.minute == 0 && endDate.second == 0
				&& (!showTime || startDay <= 1)) {
			// Lowering monthDay and then normalizing rolls back across month and year ends. A
			// range ending at midnight on the first of a month therefore ends on the previous
			// month's last day.
			endDate.monthDay -= 1;
			endDate.normalize(true);
		}

		// Fields are read after the midnight adjustment so the end values reflect it.
		int startMonthDay = startDate.monthDay;
		int startMonth = startDate.month;
		int startYear = startDate.year;

		int endMonthDay = endDate.monthDay;
		int endMonth = endDate.month;
		int endYear = endDate.year;

		String startWeekDayString = "";
		String endWeekDayString = "";
		if (showWeekDay) {
			String weekFormat = abbrevWeekDay ? "%a" : "%A";
			// %a gives the short weekday name and %A the full one; a single instant reuses the
			// start string for the end.
			startWeekDayString = startDate.format(weekFormat);
			endWeekDayString = inSameDate ? startWeekDayString : endDate
					.format(weekFormat);
		}

		String startTimeString = "", endTimeString = "";
		if (showTime) {
			String startTimeFormat = "", endTimeFormat = "";
			// FORMAT_24HOUR beats FORMAT_12HOUR, and the device setting decides only when neither
			// is set.
			boolean is24 = (flags & DateUtils.FORMAT_24HOUR) != 0 ? true :
					(flags & DateUtils.FORMAT_12HOUR) != 0 ? false : DateFormat.is24HourFormat(context);
			if (!is24) {
				// Despite the names, these test only zero minutes and seconds, in any hour; the
				// noon checks below also require hour 12.
				boolean startsAtNoon = (startDate.minute == 0 && startDate.second == 0);
				boolean endsAtNoon = (endDate.minute == 0 && endDate.second == 0);

				// Don't show the minutes if this is exactly on the hour.
				if (abbrevTime && startsAtNoon) {
					startTimeFormat = capAMPM ? StringResources.getString(CommonResourceIds.HOUR_CAP_AMPM) : StringResources.getString(CommonResourceIds.HOUR_AMPM);
				} else {
					startTimeFormat = capAMPM ? StringResources.getString(CommonResourceIds.HOUR_MINUTE_CAP_AMPM) : StringResources.getString(CommonResourceIds.HOUR_MINUTE_AMPM);
				}
				if (!inSameDate) {
					if (abbrevTime && endsAtNoon) {
						endTimeFormat = capAMPM ? StringResources.getString(CommonResourceIds.HOUR_CAP_AMPM) : StringResources.getString(CommonResourceIds.HOUR_AMPM);
					} else {
						endTimeFormat = capAMPM ? StringResources.getString(CommonResourceIds.HOUR_MINUTE_CAP_AMPM) : StringResources.getString(CommonResourceIds.HOUR_MINUTE_AMPM);
					}
					// Noon and midnight wording replaces the end time only for a real range. The
					// start gets the noon substitution but never midnight.
					if (endDate.hour == 12 && endsAtNoon && !noNoon) {
						endTimeFormat = cap_noon ? StringResources.getString(CommonResourceIds.NOON_CAP) : StringResources.getString(CommonResourceIds.NOON);
					} else if (endDate.hour == 0 && endsAtNoon && !noMidnight) {
						endTimeFormat = cap_midnight ? StringResources.getString(CommonResourceIds.MIDNIGHT_CAP) : StringResources.getString(CommonResourceIds.MIDNIGHT);
					}
				}
				if (startDate.hour == 12 && startsAtNoon && !noNoon) {
					startTimeFormat = cap_noon ? StringResources.getString(CommonResourceIds.NOON_CAP) : StringResources.getString(CommonResourceIds.NOON);
				}
			} else {
				// 24-hour mode ignores the abbreviation, noon and midnight flags.
				startTimeFormat = StringResources.getString(CommonResourceIds.HOUR_MINUTE_24);
				endTimeFormat = startTimeFormat;
			}
			startTimeString = startDate.format(startTimeFormat);
			endTimeString = inSameDate ? startTimeString : endDate
					.format(endTimeFormat);
		}
		// With neither SHOW_YEAR nor NO_YEAR set, the year appears when the ends differ in year or
		// the start is not in the current year.
		if (!showYear && !noYear) {
			showYear = (startYear != endYear);
			if (!showYear) {
				// The current year comes from the device default zone, even when formatting in UTC
				// or in timeZone.
				Time currentTime = new Time();
				currentTime.setToNow();
				showYear = (startYear != currentTime.year);
			}
		}
		String startDateString;
		// NUMERIC_DATE overrides both the year and the month-name choices for the date pattern.
		if (numeric) {
			startDateString = StringResources.getString(CommonResourceIds.NUMERIC_DATE);
		} else if (showYear) {
			if (abbrevMonth) {
				startDateString = noMonthDay ? StringResources.getString(CommonResourceIds.ABBREV_MONTH_YEAR) : StringResources.getString(CommonResourceIds.ABBREV_MONTH_DAY_YEAR);
			} else {
				startDateString = noMonthDay ? StringResources.getString(CommonResourceIds.MONTH_YEAR) : StringResources.getString(CommonResourceIds.MONTH_DAY_YEAR);
			}
		} else {
			if (abbrevMonth) {
				startDateString = noMonthDay ? StringResources.getString(CommonResourceIds.ABBREV_MONTH) : StringResources.getString(CommonResourceIds.ABBREV_MONTH_DAY);
			} else {
				startDateString = noMonthDay ? StringResources.getString(CommonResourceIds.MONTH) : StringResources.getString(CommonResourceIds.MONTH_DAY);
			}
		}
		String template;
		// This template reaches output only in the final different-year branch; the same-day
		// branch picks its own.
		if (showWeekDay) {
			if (showTime) {
				template = StringResources.getString(CommonResourceIds.WEEKDAY_DATE_TIME_RANGE);
			} else {
				template = StringResources.getString(CommonResourceIds.WEEKDAY_DATE_RANGE);
			}
		} else {
			if (showTime) {
				template = StringResources.getString(CommonResourceIds.DATE_TIME_RANGE);
			} else {
				template = StringResources.getString(CommonResourceIds.DATE_RANGE);
			}
		}
		// Same month and year with no day wanted yields just the month. Same year splits further by month
		// and by day, and anything else uses the generic range template.
		if (noMonthDay && startMonth == endMonth && startYear == endYear) {
			// Only the month is shown
			return formatter.format("%s", startDate.format(startDateString));
		} else if (startYear == endYear && !noMonthDay) {
			// Same year
			String monthFormat;
			// %m is the two-digit month number.
			if (numeric) {
				monthFormat = "%m";
			} else {
				monthFormat = abbrevMonth ? StringResources.getString(CommonResourceIds.SHORT_MONTH_NAME) : "%B";
			}
			String startMonthString = startDate.format(monthFormat);
			// %-d drops the leading zero from the day.
			String startDayString = startDate.format("%-d");
			String startYearString = startDate.format("%Y");

			// A single instant leaves the end strings null. Branches that use them need a month or
			// day difference, which a single instant cannot have.
			String endMonthString = inSameDate ? null : endDate.format(monthFormat);
			String endDayString = inSameDate ? null : endDate.format("%-d");
			String endYearString = inSameDate ? null : endDate.format("%Y");

			if (startMonth != endMonth) {
				// Same year, different month.
				int index = 0;
				if (showWeekDay) {
					index |= 1;
				}
				if (showYear) {
					index |= 2;
				}
				if (showTime) {
					index |= 4;
				}
				if (numeric) {
					index |= 8;
				}
				String range = StringResources.getString(DateUtils.sameYearTable[index]);
				// Every range pattern receives the same ten arguments in this fixed order.
				return formatter.format(range, startWeekDayString, startMonthString,
						startDayString, startYearString, startTimeString,
						endWeekDayString, endMonthString, endDayString, endYearString,
						endTimeString);
			} else if (startMonthDay != endMonthDay) {
				// Same year and month, different day.
				int index = 0;
				if (showWeekDay) {
					index |= 1;
				}
				if (showYear) {
					index |= 2;
				}
				if (showTime) {
					index |= 4;
				}
				if (numeric) {
					index |= 8;
				}
				String range = StringResources.getString(DateUtils.sameMonthTable[index]);
				return formatter.format(range, startWeekDayString, startMonthString,
						startDayString, startYearString, startTimeString,
						endWeekDayString, endMonthString, endDayString, endYearString,
						endTimeString);
			} else {
				// Same start and end day
				boolean showDate = (flags & DateUtils.FORMAT_SHOW_DATE) != 0;

				// If nothing was requested, default to showing the date.
				if (!showTime && !showWeekDay && !showDate) {
					// With flags 0, for example, the date is still printed.
					showDate = true;
				}

				// Compute the time string
				String timeString = "";
				if (showTime) {
					// Same calendar day but different instants give a start-to-end time range.
					if (inSameDate) {
						timeString = startTimeString;
					} else {
						timeString = String.format(StringResources.getString(CommonResourceIds.TIME_RANGE), startTimeString, endTimeString);
					}
				}
				// Figure out which template to use in formatting the date.
				if (showDate) {
					// Compute the date string
					String dateString = startDate.format(startDateString);
					if (showWeekDay) {
						if (showTime) {
							template = StringResources.getString(CommonResourceIds.TIME_WEEKDAY_DATE);
						} else {
							template = StringResources.getString(CommonResourceIds.WEEKDAY_DATE);
						}
						// Format the time string and date string into the template.
						return formatter.format(template, timeString, startWeekDayString,
								dateString);
					} else {
						if (showTime) {
							template = StringResources.getString(CommonResourceIds.DATE_AND_TIME);
							// startWeekDayString is empty here because showWeekDay is false; it is
							// passed anyway.
							return formatter.format(template, timeString, startWeekDayString, dateString);
						} else {
							return formatter.format("%s", dateString);
						}
					}
				} else {
					if (showWeekDay) {
						if (showTime) {
							template = StringResources.getString(CommonResourceIds.TIME_AND_WEEKDAY);
							// An empty string fills the date argument since no date was requested.
							return formatter.format(template, timeString,
									startWeekDayString, "");
						} else {
							return formatter.format("%s", startWeekDayString);
						}
					} else {
						if (showTime) {
							return formatter.format("%s", timeString);
						} else {
							// Nothing left to show.
							return formatter.format("");
						}
					}
				}
			}


		} else {
			// Different year, or a month-only range across months.
			return formatter.format(template, startWeekDayString, startDate.format(startDateString), startTimeString,
					endWeekDayString, endDate.format(startDateString), endTimeString);
		}
	}
}
