package com.avast.android.generic.ui.widget;

/**
 * Callback for a time row whose time changed, in minutes since midnight.
 */
public interface TimeButtonRowListener {
	public void onTimeChanged(TimeButtonRow row, int minutes);
}
