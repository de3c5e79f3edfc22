/*
 * Click handler that opens the backup restrictions screen, started from the activity holding the
 * settings fragment it was given.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

/**
 * Listener opening the backup restrictions.
 */
class RestrictionsClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	RestrictionsClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		BackupRestrictionsActivity.call(fragment.getActivity());
	}
}
