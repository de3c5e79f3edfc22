/*
 * Writes a row's check state to the power-connected setting and saves it, then calls updateRows
 * before checkAttached on the restrictions fragment.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class BackupRestrictionsSyncListener implements CheckBoxRowListener {
	final BackupRestrictionsFragment fragment;

	BackupRestrictionsSyncListener(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked) {
		fragment.settings.setPowerConnected(isChecked);
		fragment.settings.save();
		fragment.updateRows();
		fragment.checkAttached();
	}
}
