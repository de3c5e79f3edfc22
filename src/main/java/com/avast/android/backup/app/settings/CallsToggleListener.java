package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

/**
 * Listener for calls toggle backup selection.
 */
class CallsToggleListener implements CheckBoxRowListener {

	final ItemsToBackupFragment fragment;

	CallsToggleListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public void onCheckChanged(CheckBoxRow row, boolean checked) {
		if (fragment.backupSettings.isCallsBackupEnabled() != checked) {
			fragment.backupSettings.setCallsBackupEnabled(checked);
			fragment.backupSettings.save();

			// notify schedule refresh...
			fragment.notifySettingsChanged();
			
			// no need to refresh view, the checkbox should already contain the correct value
		}
	}
}
