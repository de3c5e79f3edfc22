/*
 * Handles Yes in the disable dialog: it turns advisory notifications off in the backup settings,
 * which makes the backup prompt service skip all later checks, then closes the hosting activity.
 */
package com.avast.android.backup.notification;

import android.content.DialogInterface;

import com.avast.android.backup.BackupSettingsApi;

class DisableYesListener implements DialogInterface.OnClickListener {
	final DisableAdvisoryNotificationsFragment fragment;
	final BackupSettingsApi settings;

	DisableYesListener(DisableAdvisoryNotificationsFragment fragment, BackupSettingsApi settings) {
		this.fragment = fragment;
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		settings.setDisableAdvisoryNotifications(true);
		fragment.getActivity().finish();
	}
}
