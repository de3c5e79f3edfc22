/*
 * Click handler for the videos row of the items-to-backup screen, opening the video file selection
 * screen from the fragment's current activity.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.selectbackup.SelectVideosActivity;

/**
 * Listener for action upon selecting video files.
 */
class VideosClickListener implements View.OnClickListener {
	
	final ItemsToBackupFragment fragment;
	
	VideosClickListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}
	
	@Override
	public void onClick(View v) {
		SelectVideosActivity.call(fragment.getActivity());
	}
}
