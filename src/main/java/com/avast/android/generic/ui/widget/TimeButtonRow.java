/*
 * A button row showing a time of day, stored as minutes since midnight under settingKey. A click
 * opens a time picker, and the picked time goes through setTime, which updates the label, stores
 * changed values and notifies the listener of real changes.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import com.avast.android.generic.R;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.util.TimeUtils;

public class TimeButtonRow extends BlackButtonRow {

	private TimeButtonRowListener listener;

	private int defaultMinutes;

	/**
	 * Current time in minutes since midnight; the click listener reads it to seed the picker.
	 */
	int minutes;

	// gives the time picker listener access to the private setter
	static void updateTime(TimeButtonRow row, int minutes, boolean saveValue, boolean sendNotification) {
		row.setTime(minutes, saveValue, sendNotification);
	}

	public TimeButtonRow(Context context) {
		super(context);
	}

	public TimeButtonRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TimeButtonRow(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.rowStyle);
	}

	@Override
	protected void readAttributes(Context context, TypedArray a) {
		try {
			// A missing or non-numeric attribute makes parseInt throw NumberFormatException, so
			// the default becomes 0 minutes.
			defaultMinutes = Integer.parseInt(a.getString(3));
		} catch (NumberFormatException e) {
			defaultMinutes = 0;
		}

		a.recycle();
	}

	@Override
	protected void initViews() {
		super.initViews();

		if (!isInEditMode()) {
			boolean is24Hour = DateFormat.is24HourFormat(getContext());
			// The picker is not wired up in the layout editor preview.
			setOnButtonClickListener(new TimeButtonRowClickListener(this, is24Hour));
		}

		// Shows the default without storing it or notifying.
		setTime(defaultMinutes, false, false);
	}

	@Override
	public void loadValue() {
		// Loading only displays the stored value (or the default); nothing is saved or reported.
		setTime(getSettings().getInt(settingKey, defaultMinutes), false, false);
	}

	/**
	 * @param sendNotification Send notification to listener only in case the given time differs from the current time
	 */
	private void setTime(int minutes, boolean saveValue, boolean sendNotification) {
		button.setText(TimeUtils.formatTime(getContext(), minutes));

		AccountSettings store = getSettings();

		// The comparison uses the old minutes, so picking the same time again does not rewrite the
		// setting.
		if (saveValue && minutes != this.minutes && store != null) {
			store.putInt(settingKey, minutes);
		}
		int currentMinutes = this.minutes;
		this.minutes = minutes;

		// Example: going from 480 to 510 (8:30) notifies with 510; picking 510 again does not.
		if (sendNotification && listener != null && currentMinutes != minutes) {
			listener.onTimeChanged(this, minutes);
		}
	}

	public void setListener(TimeButtonRowListener listener) {
		this.listener = listener;
	}

}
