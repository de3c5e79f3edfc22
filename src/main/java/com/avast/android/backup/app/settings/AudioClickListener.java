/*
 * Click handler for the audio row of the items-to-backup screen, opening the audio file selection
 * screen from the fragment's current activity.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.backup.app.selectbackup.SelectAudioActivity;

/**
 * Listener for action upon selecting audio files.
 */
class AudioClickListener implements View.OnClickListener {
	
	final ItemsToBackupFragment fragment;
	
	AudioClickListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}
	
	@Override
	public void onClick(View v) {
		SelectAudioActivity.call(fragment.getActivity());
	}
}
