/*
 * Calls scheduleBackup on the schedule fragment whenever the time row changes; the row and the
 * time argument are not used here.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.TimeButtonRow;
import com.avast.android.generic.ui.widget.TimeButtonRowListener;

class BackupScheduleTimeListener implements TimeButtonRowListener {
	final BackupScheduleFragment fragment;

	BackupScheduleTimeListener(BackupScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeChanged(TimeButtonRow row, int time) {
		this.fragment.scheduleBackup();
	}
}
