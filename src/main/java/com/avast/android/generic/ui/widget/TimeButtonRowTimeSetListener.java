/*
 * Applies the time picked in a time picker to its row, once per dialog.
 */
package com.avast.android.generic.ui.widget;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeButtonRowTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final TimeButtonRowClickListener parent;
	boolean done;

	TimeButtonRowTimeSetListener(TimeButtonRowClickListener parent) {
		this.parent = parent;
		done = false;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Calls after the first one are ignored.
		if (!done) {
			TimeButtonRow timeRow = parent.row;
			// Example: 14:05 becomes 14 * 60 + 5 = 845 minutes, which is stored and reported.
			TimeButtonRow.updateTime(timeRow, hourOfDay * 60 + minute, true, true);
			done = true;
		}
	}
}
