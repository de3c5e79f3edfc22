/*
 * Opens the SMS browser for the fragment's selected backup on click, reading backupInfo at click
 * time so a later device choice is used.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;

class SmsClickListener implements View.OnClickListener {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	SmsClickListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		BrowseSmsActivity.call(fragment.getActivity(), fragment.backupInfo);
	}
}
