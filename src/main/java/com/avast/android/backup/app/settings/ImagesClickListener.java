/*
 * Click handler for the images row of the items-to-backup screen, opening the image file selection
 * screen from the fragment's current activity.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.selectbackup.SelectImagesActivity;

/**
 * Listener for action upon selecting image files.
 */
class ImagesClickListener implements View.OnClickListener {

	final ItemsToBackupFragment fragment;

	ImagesClickListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View v) {
		SelectImagesActivity.call(fragment.getActivity());
	}
}
