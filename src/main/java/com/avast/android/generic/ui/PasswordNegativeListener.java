package com.avast.android.generic.ui;

import android.content.DialogInterface;

/**
 * Negative button of the password dialog: cancels it.
 */
class PasswordNegativeListener implements DialogInterface.OnClickListener {

	final ChangePasswordDialog dialog;

	PasswordNegativeListener(ChangePasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}
}
