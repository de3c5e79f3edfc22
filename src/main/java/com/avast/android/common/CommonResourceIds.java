/*
 * Strings of common.format.DurationFormatter (time patterns) and of partner ids, from the generated R.
 */
package com.avast.android.common;

import com.avast.android.generic.R;

@SuppressWarnings("UnusedDeclaration")
public final class CommonResourceIds {
	public static final int ABBREV_MONTH = R.string.abbrev_month;
	public static final int ABBREV_MONTH_DAY = R.string.abbrev_month_day;
	public static final int ABBREV_MONTH_DAY_YEAR = R.string.abbrev_month_day_year;
	public static final int ABBREV_MONTH_YEAR = R.string.abbrev_month_year;
	public static final int DATE_AND_TIME = R.string.date_and_time;
	public static final int DATE_RANGE = R.string.date_range;
	public static final int DATE_TIME_RANGE = R.string.date_time_range;
	public static final int HOUR_AMPM = R.string.hour_ampm;
	public static final int HOUR_CAP_AMPM = R.string.hour_cap_ampm;
	public static final int HOUR_MINUTE_24 = R.string.hour_minute_24;
	public static final int HOUR_MINUTE_AMPM = R.string.hour_minute_ampm;
	public static final int HOUR_MINUTE_CAP_AMPM = R.string.hour_minute_cap_ampm;
	public static final int MIDNIGHT = R.string.midnight;
	public static final int MIDNIGHT_CAP = R.string.midnight_cap;
	public static final int MONTH = R.string.month;
	public static final int MONTH_DAY = R.string.month_day;
	public static final int MONTH_DAY_YEAR = R.string.month_day_year;
	public static final int MONTH_YEAR = R.string.month_year;
	public static final int NOON = R.string.noon;
	public static final int NOON_CAP = R.string.noon_cap;
	public static final int NUMERIC_DATE = R.string.numeric_date;
	public static final int SHORT_MONTH_NAME = R.string.short_month_name;
	public static final int TIME_AND_WEEKDAY = R.string.time_and_weekday;
	public static final int TIME_RANGE = R.string.time_range;
	public static final int TIME_WEEKDAY_DATE = R.string.time_weekday_date;
	public static final int WEEKDAY_DATE = R.string.weekday_date;
	public static final int WEEKDAY_DATE_RANGE = R.string.weekday_date_range;
	public static final int WEEKDAY_DATE_TIME_RANGE = R.string.weekday_date_time_range;
	public static final int default_partner_id = R.string.default_partner_id;
}
