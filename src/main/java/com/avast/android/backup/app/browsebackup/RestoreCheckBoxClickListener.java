/*
 * Dialog button that starts a restore from three check box rows, reading their states when the
 * button is clicked rather than when the listener is built.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

import com.avast.android.generic.ui.widget.CheckBoxRow;

final class RestoreCheckBoxClickListener implements DialogInterface.OnClickListener {

	/** Represented restore action */
	final RestoreAction restoreAction;

	final CheckBoxRow onlyNewRow;

	final CheckBoxRow customSettingsRow;

	final CheckBoxRow onlyChangedRow;

	RestoreCheckBoxClickListener(RestoreAction restoreAction, CheckBoxRow onlyNewRow, CheckBoxRow customSettingsRow, CheckBoxRow onlyChangedRow) {
		super();
		this.restoreAction = restoreAction;
		this.onlyNewRow = onlyNewRow;
		this.customSettingsRow = customSettingsRow;
		this.onlyChangedRow = onlyChangedRow;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// restoreType is passed as null, so no spinner mode is chosen here, unlike
		// RestoreSpinnerClickListener.
		restoreAction.restore(onlyNewRow.isChecked(), customSettingsRow.isChecked(), null, onlyChangedRow.isChecked());
	}
}
