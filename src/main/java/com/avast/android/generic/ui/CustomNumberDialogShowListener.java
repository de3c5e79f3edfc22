/*
 * Once the custom number dialog is shown, replaces the positive button's click listener with
 * CustomNumberDialogOkListener. A listener set on the button view bypasses AlertDialog's automatic
 * dismiss, so invalid input keeps the dialog open. getButton only returns the button after the
 * dialog is shown.
 */
package com.avast.android.generic.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CustomNumberDialogShowListener implements DialogInterface.OnShowListener {
	final CustomNumberDialog dialog;
	final AlertDialog alertDialog;

	CustomNumberDialogShowListener(CustomNumberDialog customNumberDialog, AlertDialog alertDialog) {
		dialog = customNumberDialog;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new CustomNumberDialogOkListener(this));
	}
}
