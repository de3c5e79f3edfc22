/*
 * Dialog click listener tied to the custom number dialog whose onClick body is empty, so the click
 * does nothing of its own.
 */
package com.avast.android.generic.ui;

import android.content.DialogInterface;

class CustomNumberDialogNeutralListener implements DialogInterface.OnClickListener {
	final CustomNumberDialog dialog;

	CustomNumberDialogNeutralListener(CustomNumberDialog customNumberDialog) {
		dialog = customNumberDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}
