/*
 * Handles a pick in the device-choice dialog: the chosen entry becomes the fragment's backupInfo,
 * then the title is refreshed and a new update is started.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

import java.util.List;

import com.avast.android.genericbackup.api.ClientInfo;

class BackupChoiceListener implements DialogInterface.OnClickListener {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	/**
	 * List with devices.
	 */
	final List list;

	BackupChoiceListener(BrowseBackupFragment fragment, List list) {
		super();
		this.fragment = fragment;
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// user selected new device backup
		if (fragment.isAdded()) {
			// The dialog's which index goes straight into list, so list order must match the
			// dialog items, and every entry must be a ClientInfo.
			fragment.backupInfo = (ClientInfo)list.get(which);
			BrowseBackupFragment.updateTitle(fragment, fragment.api, fragment.backupInfo);
			fragment.startUpdate();
		}
	}
}
