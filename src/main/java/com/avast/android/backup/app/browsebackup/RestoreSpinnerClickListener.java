/*
 * Dialog button that starts a restore with the mode picked in the spinner and the three check box
 * options, all read at click time.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.genericbackup.service.sync.RestoreType;

final class RestoreSpinnerClickListener implements DialogInterface.OnClickListener {

	/** Restore mode spinner */
	final PatchedSpinner restoreMode;

	/** Represented restore action */
	final RestoreAction restoreAction;

	final CheckBoxRow onlyNewRow;

	final CheckBoxRow customSettingsRow;

	final CheckBoxRow onlyChangedRow;

	RestoreSpinnerClickListener(PatchedSpinner restoreMode, RestoreAction restoreAction, CheckBoxRow onlyNewRow,
			CheckBoxRow customSettingsRow, CheckBoxRow onlyChangedRow) {
		super();
		this.restoreMode = restoreMode;
		this.restoreAction = restoreAction;
		this.onlyNewRow = onlyNewRow;
		this.customSettingsRow = customSettingsRow;
		this.onlyChangedRow = onlyChangedRow;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// custom restore mode
		int pos = restoreMode.getSelectedItemPosition();
		RestoreType mode = BrowseBackupFragment.backupModes[pos];
		restoreAction.restore(onlyNewRow.isChecked(), customSettingsRow.isChecked(), mode, onlyChangedRow.isChecked());
	}
}
