/*
 * Builds the confirmation dialog on a themed context. Yes stores the disabled flag in the backup
 * settings, while No leaves it unchanged, and both close the hosting activity through their
 * listeners.
 */
package com.avast.android.backup.notification;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ContextUtils;

/**
 * Fragment asking the user whether to disable advisory notifications; the positive button (Yes) disables them.
 */
public class DisableAdvisoryNotificationsFragment extends DialogFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Settings are fetched here and handed to the Yes listener, which writes the flag only
		// when clicked.
		final BackupSettingsApi backupSettings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
		
		Context context = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(R.string.pref_disable_advisory_notifications_dialog);
		
		builder.setPositiveButton(R.string.l_yes, new DisableYesListener(this, backupSettings));
		builder.setNegativeButton(R.string.l_no, new DisableNoListener(this));

		AlertDialog alertDialog = builder.create();
		alertDialog.setInverseBackgroundForced(true);
		
		return alertDialog;
	}
}
