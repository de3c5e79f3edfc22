/*
 * Click handler that opens the application settings screen, started from the activity holding the
 * settings fragment it was given.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

/**
 * Listener for action upon selecting application settings.
 */
class AppsSettingsClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	AppsSettingsClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		BackupSettingsAppsActivity.call(fragment.getActivity());
	}
}
