package com.avast.android.generic.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;

/**
 * Takes over the positive button of the shown password dialog: a valid password confirmed twice
 * is stored as the PIN (protection turned on when the dialog was opened to enable it), anything
 * else is refused with a message and the dialog stays.
 */
class PasswordShowListener implements DialogInterface.OnShowListener, View.OnClickListener {

	final ChangePasswordDialog dialog;
	final AlertDialog alertDialog;

	PasswordShowListener(ChangePasswordDialog dialog, AlertDialog alertDialog) {
		this.dialog = dialog;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String password = dialog.passwordInput.getPassword();
		String confirm = dialog.confirmInput.getPassword();
		if (!ChangePasswordDialog.checkPassword(dialog, password, confirm)) {
			dialog.errorText.setText(!password.equals(confirm) ? StringIds.pin_mismatch : StringIds.pin_too_short);
			return;
		}
		AccountSettings settings = ServiceLocator.getService(dialog.getActivity(), AccountSettings.class);
		settings.setPin(password);
		Bundle arguments = dialog.getArguments();
		if (arguments != null && arguments.getBoolean("enableProtection")) {
			settings.setProtectionEnabled(true);
		}
		dialog.dismiss();
	}
}
