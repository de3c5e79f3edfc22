/*
 * Click handler that shows the backup file browser screen, started from the activity of the
 * settings fragment passed to the constructor.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.filebrowser.BackupFileBrowserActivity;

class FileBrowserClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	FileBrowserClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		// display file browser
		BackupFileBrowserActivity.call(fragment.getActivity());
	}
}
