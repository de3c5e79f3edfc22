package com.avast.android.backup.app.selectbackup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the screen when the settings were changed in the background.
 */
class BackgroundSettingsReceiver extends BroadcastReceiver {
	final SelectAppsFragment fragment;

	BackgroundSettingsReceiver(SelectAppsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.isAllSelected();
	}
}
