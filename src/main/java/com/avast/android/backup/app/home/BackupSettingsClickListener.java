/*
 * Click handler that opens the backup settings screen from the home fragment's activity, but only
 * when the fragment's canPerformAction check passes for action code 6.
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.backup.app.settings.BackupSettingsActivity;

class BackupSettingsClickListener implements View.OnClickListener {
	final HomeFragment	fragment;

	BackupSettingsClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View arg0) {
		if (fragment.canPerformAction(6)) {
			BackupSettingsActivity.call(fragment.getActivity());
		}
	}
}
