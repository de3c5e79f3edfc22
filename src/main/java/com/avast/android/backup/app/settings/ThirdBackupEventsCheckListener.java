/*
 * Mirrors an events row's check state into setAppEnabled, saves the settings immediately, then
 * calls checkAttached on the events fragment; the row argument is unused.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class ThirdBackupEventsCheckListener implements CheckBoxRowListener {
	final BackupEventsFragment fragment;

	ThirdBackupEventsCheckListener(BackupEventsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked) {
		fragment.settings.setAppEnabled(isChecked);
		fragment.settings.save();
		fragment.checkAttached();
	}
}
