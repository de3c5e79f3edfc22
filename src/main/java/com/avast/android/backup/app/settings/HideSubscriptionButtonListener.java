/*
 * Reacts to toggling the hide subscription button checkbox by recording a tracking event, then
 * sending a local broadcast so other parts of the app can update.
 */
package com.avast.android.backup.app.settings;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

/**
 * Listener for action upon selecting hide subscription button setting.
 */
class HideSubscriptionButtonListener implements CheckBoxRowListener {

	final BackupSettingsFragment fragment;

	HideSubscriptionButtonListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean checked) {
		// The event label is on or off to match the new check state, and the value is always zero.
		fragment.trackEvent("ms-Settings", "hideSubscriptionButton", checked ? "on" : "off", 0L); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// trigger update
		Intent intent = new Intent("SettingsFragment.HIDE_SUBSCRIPTION_BUTTON_CHANGED"); //$NON-NLS-1$
		LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
	}
}
