/*
 * Opens a time picker for a time button row, starting at the row's current time in the 12- or
 * 24-hour style given at construction.
 */
package com.avast.android.generic.ui.widget;

import android.app.TimePickerDialog;
import android.view.View;

class TimeButtonRowClickListener implements View.OnClickListener {

	final TimeButtonRow row;
	final boolean is24Hour;

	TimeButtonRowClickListener(TimeButtonRow row, boolean is24Hour) {
		this.row = row;
		this.is24Hour = is24Hour;
	}

	public void onClick(View v) {
		// default behavior - show time picker
		TimePickerDialog.OnTimeSetListener listener = new TimeButtonRowTimeSetListener(this);
		// Example: 510 minutes opens the picker at hour 8, minute 30.
		TimePickerDialog timePickerDialog = new TimePickerDialog(row.getContext(), listener, row.minutes / 60, row.minutes % 60,
				is24Hour /* is24HourView */);

		timePickerDialog.show();
	}

}
