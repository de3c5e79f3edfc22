/*
 * Revalidates the custom number input on every edit by passing the current text to the dialog from
 * onTextChanged. The before and after callbacks stay empty.
 */
package com.avast.android.generic.ui;

import android.text.Editable;
import android.text.TextWatcher;

class CustomNumberDialogTextWatcher implements TextWatcher {
	final CustomNumberDialog dialog;

	CustomNumberDialogTextWatcher(CustomNumberDialog customNumberDialog) {
		dialog = customNumberDialog;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		dialog.validateInput(charSequence);
	}
}
