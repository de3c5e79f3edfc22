/*
 * Relative-time plurals of common.format.DurationFormatter, from the generated R.
 */
package com.avast.android.common;

import com.avast.android.generic.R;

@SuppressWarnings("UnusedDeclaration")
public final class PluralResourceIds {
	public static final int DAYS_AGO = R.plurals.days_ago;
	public static final int DAYS_AGO_SHORT = R.plurals.days_ago_short;
	public static final int DAYS_AHEAD = R.plurals.days_ahead;
	public static final int DAYS_AHEAD_SHORT = R.plurals.days_ahead_short;
	public static final int HOURS_AGO = R.plurals.hours_ago;
	public static final int HOURS_AGO_SHORT = R.plurals.hours_ago_short;
	public static final int HOURS_AHEAD = R.plurals.hours_ahead;
	public static final int HOURS_AHEAD_SHORT = R.plurals.hours_ahead_short;
	public static final int MINUTES_AGO = R.plurals.minutes_ago;
	public static final int MINUTES_AGO_SHORT = R.plurals.minutes_ago_short;
	public static final int MINUTES_AHEAD = R.plurals.minutes_ahead;
	public static final int MINUTES_AHEAD_SHORT = R.plurals.minutes_ahead_short;
	public static final int SECONDS_AGO = R.plurals.seconds_ago;
	public static final int SECONDS_AGO_SHORT = R.plurals.seconds_ago_short;
	public static final int SECONDS_AHEAD = R.plurals.seconds_ahead;
	public static final int SECONDS_AHEAD_SHORT = R.plurals.seconds_ahead_short;
}
