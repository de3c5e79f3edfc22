/*
 * Stores the phone_number extra of a received broadcast as the recovery number, then refreshes the
 * fragment's row.
 */
package com.avast.android.backup.app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PhoneNumberReceiver extends BroadcastReceiver {

	final BackupSettingsFragment fragment;
	
	PhoneNumberReceiver(BackupSettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra("phone_number");
		fragment.backupSettings.setRecoveryNumber(number);

		// Saving does not wait for the fragment to be attached; only the view update does.
		if (fragment.isAdded()) {
			fragment.updateRecoveryNumberRow();
		}		
	}
}
