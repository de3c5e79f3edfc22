/*
 * Click handler for the apps row of the items-to-backup screen, opening the app selection screen
 * from the fragment's current activity.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.selectbackup.SelectAppsActivity;

/**
 * Listener for action upon selecting applications.
 */
class AppsClickListener implements View.OnClickListener {
	
	final ItemsToBackupFragment fragment;
	
	AppsClickListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}
	
	@Override
	public void onClick(View v) {
		SelectAppsActivity.call(fragment.getActivity());
	}
}
