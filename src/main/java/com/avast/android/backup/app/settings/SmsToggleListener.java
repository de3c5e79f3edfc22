package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

/**
 * Listener for SMS toggle backup selection.
 */
class SmsToggleListener implements CheckBoxRowListener {

	final ItemsToBackupFragment fragment;

	SmsToggleListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public void onCheckChanged(CheckBoxRow row, boolean checked) {
		if (fragment.backupSettings.isSmsBackupEnabled() != checked) {
			fragment.backupSettings.setSmsBackupEnabled(checked);
			fragment.backupSettings.save();

			// notify schedule refresh...
			fragment.notifySettingsChanged();
			
			// no need to refresh view, the checkbox should already contain the correct value
		}
	}
}
