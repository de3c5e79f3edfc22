/*
 * Opens the videos browser for the fragment's selected backup on click, reading backupInfo at
 * click time so a later device choice is used.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;

class VideosClickListener implements View.OnClickListener {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	VideosClickListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		BrowseVideosActivity.call(fragment.getActivity(), fragment.backupInfo);
	}
}
