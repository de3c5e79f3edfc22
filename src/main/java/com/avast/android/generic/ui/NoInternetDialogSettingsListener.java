/*
 * Settings button handler for the no-internet warning: it opens the system wireless settings
 * screen and then finishes the warning activity.
 */
package com.avast.android.generic.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class NoInternetDialogSettingsListener implements DialogInterface.OnClickListener {
	final NoInternetConnectionWarningActivity.NoInternetConnectionWarningDialog dialog;

	NoInternetDialogSettingsListener(NoInternetConnectionWarningActivity.NoInternetConnectionWarningDialog waitDialog) {
		dialog = waitDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// If starting the settings activity throws, finish is skipped and the exception is
		// dropped, so the warning activity stays in place.
		try {
			dialog.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);
			dialog.getActivity().finish();
		} catch (Exception e) {
			// settings screen could not be opened; ignored
		}
	}
}
