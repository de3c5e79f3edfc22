package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

/**
 * Listener for contacts toggle backup selection.
 */
class ContactsToggleListener implements CheckBoxRowListener {

	final ItemsToBackupFragment fragment;

	ContactsToggleListener(ItemsToBackupFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public void onCheckChanged(CheckBoxRow row, boolean checked) {
		if (fragment.backupSettings.isContactsBackupEnabled() != checked) {
			fragment.backupSettings.setContactsBackupEnabled(checked);
			fragment.backupSettings.save();

			// notify schedule refresh...
			fragment.notifySettingsChanged();
			
			// no need to refresh view, the checkbox should already contain the correct value
		}
	}
}
