/*
 * Writes a restrictions row's check state to the Wi-Fi-only setting and saves it at once, then
 * calls checkAttached on the fragment; the row argument is unused.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class BackupRestrictionsCheckListener implements CheckBoxRowListener {
	final BackupRestrictionsFragment fragment;

	BackupRestrictionsCheckListener(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked) {
		fragment.settings.setWifiOnly(isChecked);
		fragment.settings.save();
		fragment.checkAttached();
	}
}
