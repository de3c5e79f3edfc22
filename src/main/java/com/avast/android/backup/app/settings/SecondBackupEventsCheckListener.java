/*
 * Mirrors an events row's check state into setSmsEnabled, saves the settings immediately, then
 * calls checkAttached on the events fragment; the row argument is unused.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class SecondBackupEventsCheckListener implements CheckBoxRowListener {
	final BackupEventsFragment fragment;

	SecondBackupEventsCheckListener(BackupEventsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked) {
		fragment.settings.setSmsEnabled(isChecked);
		fragment.settings.save();
		fragment.checkAttached();
	}
}
