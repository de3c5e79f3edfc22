/*
 * Click handler that starts the account settings screen, using the activity that holds the
 * settings fragment passed in when it was built.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

/**
 * Opens the account settings.
 */
class AccountSettingsClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	AccountSettingsClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		SettingsAccountActivity.call(fragment.getActivity());
	}
}
