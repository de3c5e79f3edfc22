/*
 * Completes enabling select-all app settings once the warning dialog is clicked. It records and
 * saves that the warning was accepted, so the warning is not shown again. It then performs the
 * same mode, toggle and adapter updates that ApkCheckClickListener does for an enable.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.DialogInterface;

/**
 * Dialog click listener for application settings option confirmation
 */
class EnableSettingsDialogListener implements DialogInterface.OnClickListener {
	final ApkCheckClickListener parent;

	EnableSettingsDialogListener(final ApkCheckClickListener callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Skipped entirely if the fragment was detached while the dialog was open.
		if (parent.fragment.isAdded()) {
			parent.fragment.settings.setAllApkSettingsWarningAccepted(true);
			parent.fragment.settings.save();
			parent.fragment.updateSettingsSelectionMode(true);
			parent.fragment.settingsToggle.setChecked(true);
			parent.fragment.updateAdapterState(parent.fragment.isInSelectAllMode(), parent.fragment.isInSelectAllSettingMode());
		}

	}
}
