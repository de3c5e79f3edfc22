/*
 * Flips the fragment's select-all mode from the APK toggle, showing premium info instead when
 * enabling requires an upsell.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;

/**
 * Handler for the select-all APK toggle click
 */
class SettingsCheckClickListener implements View.OnClickListener {
	final SelectItemsFragment fragment;

	SettingsCheckClickListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.isAdded()) {
			return;
		}

		final boolean checkAll = !fragment.isInSelectAllMode();
		if (checkAll && fragment.needsPremiumUpsell()) {
			fragment.showPremiumInfo();
		} else {
			fragment.updateSelectionMode(checkAll);
			fragment.apkToggle.setChecked(checkAll);
			// The APK toggle mirrors the new select-all mode, and the adapter is refreshed with
			// both the select-all and select-all-settings modes.
			fragment.updateAdapterState(fragment.isInSelectAllMode(), fragment.isInSelectAllSettingMode());
		}
	}
}
