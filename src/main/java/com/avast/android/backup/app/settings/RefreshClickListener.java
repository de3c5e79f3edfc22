/*
 * Click handler for the refresh button that asks the settings fragment it was built with to
 * refresh itself.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	RefreshClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		// refresh button clicked, refresh the fragment
		fragment.refresh();
	}
}
