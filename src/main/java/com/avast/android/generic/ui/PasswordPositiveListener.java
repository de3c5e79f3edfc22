package com.avast.android.generic.ui;

import android.content.DialogInterface;

/**
 * Positive button of the password dialog: its click is taken over once the dialog shows
 * ({@link PasswordShowListener}), so that a wrong password keeps the dialog open.
 */
class PasswordPositiveListener implements DialogInterface.OnClickListener {

	final ChangePasswordDialog dialog;

	PasswordPositiveListener(ChangePasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
	}
}
