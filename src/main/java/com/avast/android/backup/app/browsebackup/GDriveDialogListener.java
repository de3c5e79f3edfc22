package com.avast.android.backup.app.browsebackup;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Google Drive is not installed: the positive button opens it in the store.
 */
class GDriveDialogListener implements DialogInterface.OnClickListener {
	final BrowseBackupAdapter adapter;

	GDriveDialogListener(BrowseBackupAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.docs"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			adapter.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no store on the device
		}
	}
}
