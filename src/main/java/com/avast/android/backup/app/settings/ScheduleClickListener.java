/*
 * Click handler that shows the backup schedule screen, started from the activity of the settings
 * fragment passed to the constructor.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

class ScheduleClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	ScheduleClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		// display schedule definition activity
		BackupScheduleActivity.call(fragment.getActivity());
	}
}
