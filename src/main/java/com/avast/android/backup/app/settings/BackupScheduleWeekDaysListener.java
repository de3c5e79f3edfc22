/*
 * Calls scheduleBackup on the schedule fragment whenever the week-days row changes; the row and
 * the days argument are not used here.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.WeekDaysRow;
import com.avast.android.generic.ui.widget.WeekDaysRowListener;

class BackupScheduleWeekDaysListener implements WeekDaysRowListener {
	final BackupScheduleFragment fragment;

	BackupScheduleWeekDaysListener(BackupScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDaysChanged(WeekDaysRow row, int days) {
		this.fragment.scheduleBackup();
	}
}
