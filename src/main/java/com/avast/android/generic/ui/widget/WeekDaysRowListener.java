package com.avast.android.generic.ui.widget;

/**
 * Callback for a weekday row whose mask was changed by the user.
 */
public interface WeekDaysRowListener {
	public void onDaysChanged(WeekDaysRow row, int mask);
}
