/*
 * Opens the contacts browser for the fragment's selected backup on click, reading backupInfo at
 * click time so a later device choice is used.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;

class ContactsClickListener implements View.OnClickListener {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	ContactsClickListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		BrowseContactsActivity.call(fragment.getActivity(), fragment.backupInfo);
	}
}
