/*
 * Opens the about screen when clicked, handing it the app name as an extra argument in a bundle.
 */
package com.avast.android.backup.app.settings;

import android.os.Bundle;
import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.generic.app.about.AboutActivity;

/**
 * Listener opening the about screen.
 */
class AboutClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;

	AboutClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@SuppressWarnings("nls")
	@Override
	public void onClick(View v) {
		// set additional arguments for translation
		Bundle bundle = new Bundle();
		// The name is looked up through the fragment at click time and stored under the key
		// app_name.
		bundle.putString("app_name", fragment.getString(R.string.app_name));

		// call about activity
		AboutActivity.call(fragment.getActivity(), bundle);

	}
}
