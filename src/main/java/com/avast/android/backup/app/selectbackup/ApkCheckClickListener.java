/*
 * Reacts to the select-all app settings toggle by flipping the fragment's select-all-settings
 * mode. Turning it on may first show premium info, or a one-time warning dialog whose listener
 * finishes the enable later. Turning it off always goes straight to the mode, toggle and adapter
 * updates.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;

/**
 * Handler for the select-all app settings toggle click
 */
class ApkCheckClickListener implements View.OnClickListener {
	final SelectItemsFragment fragment;

	ApkCheckClickListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.isAdded()) {
			return;
		}

		// The new state is the opposite of the current mode, so a click while the mode is off
		// means enabling it.
		final boolean checkAll = !fragment.isInSelectAllSettingMode();
		if (checkAll && fragment.needsPremiumUpsell()) {
			fragment.showPremiumInfo();
		} else if (checkAll && !fragment.settings.isAllApkSettingsWarningAccepted()) {
			// show the warning before enabling all app settings
			fragment.settingsToggle.setChecked(false);
			// The toggle is held unchecked while the dialog is up; EnableSettingsDialogListener
			// checks it again and switches the mode only after the dialog reports a click.
			DialogHelper.showDialog(fragment.getActivity(), fragment.getString(R.string.msg_all_apk_settings_enable_warning), fragment.getString(R.string.l_yes),
					fragment.getString(R.string.l_no), new EnableSettingsDialogListener(this));
		} else {
			// The mode is updated first, then the toggle mirrors it, and the adapter is refreshed
			// from both modes as they now stand.
			fragment.updateSettingsSelectionMode(checkAll);
			fragment.settingsToggle.setChecked(checkAll);
			fragment.updateAdapterState(fragment.isInSelectAllMode(), fragment.isInSelectAllSettingMode());
		}
	}

}
