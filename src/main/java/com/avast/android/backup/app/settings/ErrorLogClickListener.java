/*
 * Click handler that shows the error log screen, started from the activity of the settings
 * fragment passed to the constructor.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.errorlog.ErrorLogActivity;

class ErrorLogClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	ErrorLogClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		// display error log
		ErrorLogActivity.call(fragment.getActivity());
	}
}
