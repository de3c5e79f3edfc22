package com.avast.android.backup.app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the screen when the settings were changed in the background.
 */
class BackupRestrictionsReceiver extends BroadcastReceiver {
	final BackupRestrictionsFragment fragment;

	BackupRestrictionsReceiver(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.reloadRows();
	}
}
