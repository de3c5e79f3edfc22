/*
 * Handles the per-row APK and settings toggles of app items and forwards the row's pair of toggle
 * states to the fragment. Turning either toggle on while a premium upsell is due shows the premium
 * info and reverts that toggle instead. APK toggles are ignored in select-all mode, and settings
 * toggles are ignored in select-all-settings mode.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;
import android.widget.ToggleButton;

import com.avast.android.backup.R;
import com.avast.android.generic.util.LogUtil;

/**
 * Receiver for APK or app's settings toggles
 */
class AppToggleListener implements ItemCheckListener {
	final SelectItemsFragment fragment;

	AppToggleListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onApkToggled(View view, long itemId, long groupId, boolean isChecked) {
		if (!fragment.isAdded() || fragment.isInSelectAllMode()) {
			return;
		}

		LogUtil.debug("AvastBackup", "App APK item " + itemId + " ID " + groupId + " clicked");
		// Both toggles are read back from the row view rather than taken from isChecked, so the
		// fragment receives the current APK and settings states together.
		ToggleButton checkApk = (ToggleButton) view.findViewById(R.id.check_apk);
		ToggleButton checkSetting = (ToggleButton) view.findViewById(R.id.check_settings);

		// Only switching on is gated by the upsell; switching off passes through to the fragment.
		if (checkApk.isChecked() && fragment.needsPremiumUpsell()) {
			fragment.showPremiumInfo();
			checkApk.setChecked(false);
		} else if (checkApk != null && checkSetting != null) {
			// Forwarded only when both toggles were found in the row.
			fragment.toggleApkItem((int) itemId, checkApk.isChecked(), checkSetting.isChecked());
		}

	}

	@Override
	public void onSettingsToggled(View view, long itemId, long groupId, boolean isChecked) {
		if (!fragment.isInSelectAllSettingMode()) {
			LogUtil.debug("AvastBackup", "App setting item " + itemId + " ID " + groupId + " clicked");
			ToggleButton checkApk = (ToggleButton) view.findViewById(R.id.check_apk);
			ToggleButton checkSetting = (ToggleButton) view.findViewById(R.id.check_settings);

			// Same gating as for the APK toggle: the toggle is reset to unchecked so the row does
			// not show a selection the user cannot keep.
			if (checkSetting.isChecked() && fragment.needsPremiumUpsell()) {
				fragment.showPremiumInfo();
				checkSetting.setChecked(false);
			} else {
				if (checkApk != null && checkSetting != null) {
					fragment.toggleSettingItem((int) itemId, checkApk.isChecked(), checkSetting.isChecked());
				}
			}

		}

	}
}
