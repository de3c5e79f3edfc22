/*
 * Reacts to toggling a check box row in the restore dialog. Checking it enables the mode spinner
 * when the calls, contacts and sms counts allow, and reconfigures the spinner's options.
 * Unchecking it disables the spinner and resets it to position 0. Either way the only-changed row
 * is unchecked, and it is enabled only while the row is checked.
 */
package com.avast.android.backup.app.browsebackup;

import android.app.AlertDialog;
import android.content.Context;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

final class RowCheckedListener implements CheckBoxRowListener {

	final PatchedSpinner spinner;

	final long calls;

	final long contacts;

	final long sms;

	final CheckBoxRow onlyChangedRow;

	final RestoreModeAdapter modes;

	final boolean corner;

	final Context context;

	final AlertDialog alertDialog;

	RowCheckedListener(PatchedSpinner restoreMode, long calls, long contacts, long sms, CheckBoxRow onlyChanged, RestoreModeAdapter modes, boolean corner, Context context,
			AlertDialog alertDialog) {
		super();
		this.spinner = restoreMode;
		this.calls = calls;
		this.contacts = contacts;
		this.sms = sms;
		this.onlyChangedRow = onlyChanged;
		this.modes = modes;
		this.corner = corner;
		this.context = context;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onCheckChanged(CheckBoxRow view, boolean isChecked) {
		if (isChecked) {
			spinner.setEnabled(BrowseBackupFragment.isSpinnerEnabled(calls, contacts, sms));

			onlyChangedRow.setChecked(false);
			onlyChangedRow.setEnabled(true);

			BrowseBackupFragment.configureSpinnerOptions(calls, contacts, sms, modes, spinner);

		} else {
			spinner.setEnabled(false);
			spinner.setSelection(0);

			onlyChangedRow.setChecked(false);
			onlyChangedRow.setEnabled(false);
		}

		// modify button text
		if (!corner) {
			long cnt = BrowseBackupFragment.computeRestoreSize(calls, contacts, sms, spinner, isChecked);
			String text = context.getString(R.string.l_restore_selected_count, Long.valueOf(cnt));
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(text);
		}
	}
}
