/*
 * Handles a check box row's state change. Unless the row suppresses its listener, it stores the
 * new state under the row's setting key and then notifies the row's change listener.
 */
package com.avast.android.generic.ui.widget;

import android.widget.CompoundButton;

class CheckBoxRowCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final CheckBoxRow row;

	CheckBoxRowCheckedListener(CheckBoxRow row) {
		this.row = row;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!row.suppressListener) {
			// While the row restores state, nothing is written back to settings, but the change
			// listener still fires.
			if (row.getSettings() != null && !row.restoringState) {
				row.getSettings().putBoolean(row.settingKey, isChecked);
			}

			if (row.changeListener != null) {
				row.changeListener.onCheckChanged(row, isChecked);
			}
		}
	}

}
