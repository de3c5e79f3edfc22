/*
 * Stores a newly selected battery level in the fragment's batteryLevelSelected field and in its
 * settings, then saves them; the row and the old value are ignored.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.ui.widget.SelectorRowListener;

class BackupRestrictionsSelectorListener implements SelectorRowListener {
	final BackupRestrictionsFragment fragment;

	BackupRestrictionsSelectorListener(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(SelectorRow row, int oldValue, int newValue) {
		fragment.batteryLevelSelected = newValue;
		fragment.settings.setBatteryLevel(fragment.batteryLevelSelected);
		fragment.settings.save();
	}
}
