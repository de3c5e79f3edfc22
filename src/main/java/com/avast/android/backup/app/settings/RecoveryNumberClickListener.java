package com.avast.android.backup.app.settings;

import android.text.TextUtils;
import android.view.View;

import com.avast.android.generic.app.pin.EnterPinActivity;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;

/**
 * Listener for changing the recovery number.
 */
class RecoveryNumberClickListener implements View.OnClickListener {

	final BackupSettingsFragment fragment;
	
	RecoveryNumberClickListener(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}
	
	@Override
	public void onClick(View v) {
		// check if there is a number entered
		if (TextUtils.isEmpty(fragment.backupSettings.getRecoveryNumber())) {
			// no number yet, show dialog for it
			SetRecoveryNumberDialog.showDialog(fragment.getFragmentManager());
		} else if (fragment.backupSettings.isPinSet()) {
			// enter PIN and then continue
			EnterPinActivity.startForFragmentResult(fragment.getActivity(), fragment, 2);
		} else {
			// PIN is not set, allow to change directly
			SetRecoveryNumberDialog.showDialog(fragment.getFragmentManager());
		}
	}
}
