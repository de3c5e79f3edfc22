/*
 * When the dialog's check box toggles, passes the new state to the dialog and then revalidates the
 * current number text. Validity depends on both the text and the checked state.
 */
package com.avast.android.generic.ui;

import android.widget.CompoundButton;

class CustomNumberDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CustomNumberDialog dialog;

	CustomNumberDialogCheckListener(CustomNumberDialog customNumberDialog) {
		dialog = customNumberDialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		dialog.updateCheckedState(checked);
		dialog.validateInput(dialog.numberInput.getText());
	}
}
