/*
 * Reports user changes of a switch row's toggle. Changes made while the row is updating are
 * ignored; other changes are stored under the setting key (unless the row is silent) and passed to
 * the row listener.
 */
package com.avast.android.generic.ui.widget;

import android.widget.CompoundButton;

class SwitchRowCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final SwitchRow row;

	SwitchRowCheckedListener(SwitchRow row) {
		this.row = row;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!row.updating) {
			// Silent rows skip the write but still notify the listener.
			if (row.getSettings() != null && !row.silent) {
				row.getSettings().putBoolean(row.settingKey, isChecked);
			}

			if (row.listener != null) {
				row.listener.onSwitchChanged(row, isChecked);
			}
		}

	}

}
