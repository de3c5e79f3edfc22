/*
 * A row of seven day toggle buttons bound to an int weekday mask stored under settingKey.
 * initViews labels the buttons starting from the locale's first weekday. loadValue converts the
 * stored mask to per-button bits with the updating flag set, so the checked listener ignores those
 * changes. User toggles are handled by WeekDaysRowCheckedListener, which rebuilds mask from all
 * buttons.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.avast.android.generic.R;
import com.avast.android.generic.WeekdayMask;
import com.avast.android.generic.AccountSettings;

import java.util.Calendar;

public class WeekDaysRow extends Row {

	/**
	 * Indexed by position on screen, as tagged "0" to "6" in the layout.
	 */
	ToggleButton[] dayButtons = new ToggleButton[7];

	WeekDaysRowListener listener;

	/**
	 * Current mask; set by loadValue and by the checked listener.
	 */
	int mask;

	/**
	 * True while buttons are set from code, so the checked listener ignores those changes.
	 */
	boolean updating = false;

	private int defaultMask;

	private CompoundButton.OnCheckedChangeListener checkedListener = new WeekDaysRowCheckedListener(this);

	public WeekDaysRow(Context context) {
		super(context);
	}

	public WeekDaysRow(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.weekDaysRowStyle);

		// read default mask attribute
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Row, R.attr.weekDaysRowStyle, R.style.WeekDaysRow);
		readMaskAttribute(a);
	}

	public WeekDaysRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// read default mask attribute
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Row, defStyle, R.style.WeekDaysRow);
		readMaskAttribute(a);
	}

	private void readMaskAttribute(TypedArray a) {
		defaultMask = a.getInteger(3, 0);
		a.recycle();
	}

	@Override
	protected void initViews() {
		inflate(getContext(), R.layout.week_days_row, this);

		// The offset from the locale's first weekday shifts which label each button position gets.
		int firstDay = Calendar.getInstance().getFirstDayOfWeek();
		int configOrientation = getResources().getConfiguration().orientation;
		for (int i = 0; i < 7; i++) {
			// Example: with Monday first, button i gets label index i; with Sunday first, button 0
			// gets index 6 and button 1 gets index 0.
			int d = (i + 7 + (firstDay - Calendar.MONDAY)) % 7;

			ToggleButton btn = (ToggleButton)findViewWithTag("" + i);

			btn.setOnCheckedChangeListener(checkedListener);

			String label;

			// Portrait shows long day labels; any other orientation shows short ones.
			if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
				label = WeekdayMask.getLongDayLabel(getContext(), d);
			} else {
				label = WeekdayMask.getShortDayLabel(getContext(), d);
			}

			btn.setText(label);
			// The same label is used for on and off, so toggling changes only the button's state,
			// not its text.
			btn.setTextOn(label);
			btn.setTextOff(label);

			dayButtons[i] = btn;
		}
	}

	@Override
	public void loadValue() {
		// update visual state a do not call listeners
		updating = true;
		try {
			// Without settings the buttons keep their current state.
			AccountSettings store = getSettings();
			if (store != null) {
				setMask(store.getInt(settingKey, defaultMask));
			}
		} finally {
			updating = false;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The row itself never takes focus or clicks; only the day buttons follow enabled.
		super.setFocusable(false);
		super.setClickable(false);
		for (int i = 0; i < dayButtons.length; i++) {
			dayButtons[i].setEnabled(enabled);
			dayButtons[i].setFocusable(enabled);
			dayButtons[i].setClickable(enabled);
		}

	}

	public void setListener(WeekDaysRowListener listener) {
		this.listener = listener;
	}

	private void setMask(int mask) {
		// Bit i of the converted value sets button i. Example: bits 0b101 check buttons 0 and 2
		// and clear the rest.
		int bits = WeekdayMask.maskToBitsFromSunday(mask);
		int bitMask = 1;
		for (int i = 0; i < 7; i++) {
			if ((bits & bitMask) > 0) {
				dayButtons[i].setChecked(true);
			} else {
				dayButtons[i].setChecked(false);
			}

			bitMask *= 2;
		}
		// Stored after the buttons are set, keeping the original mask rather than the converted
		// bits.
		this.mask = mask;
	}

}
