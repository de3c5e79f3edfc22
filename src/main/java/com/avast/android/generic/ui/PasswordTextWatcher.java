package com.avast.android.generic.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Marks each field of the password dialog once it holds a valid password and its confirmation.
 */
class PasswordTextWatcher implements TextWatcher {

	final ChangePasswordDialog dialog;

	PasswordTextWatcher(ChangePasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String password = dialog.passwordInput.getPassword();
		String confirm = dialog.confirmInput.getPassword();
		dialog.firstIndicator.setVisibility(ChangePasswordDialog.checkPassword(dialog, password, password) ? View.VISIBLE : View.INVISIBLE);
		dialog.secondIndicator.setVisibility(ChangePasswordDialog.checkPassword(dialog, password, confirm) ? View.VISIBLE : View.INVISIBLE);
		dialog.errorText.setText("");
	}
}
