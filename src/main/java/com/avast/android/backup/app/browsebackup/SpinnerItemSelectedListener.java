/*
 * Updates the restore dialog when a mode is picked in the spinner: it refreshes the count shown on
 * the positive button and adjusts the custom settings row to fit the chosen mode.
 */
package com.avast.android.backup.app.browsebackup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.genericbackup.service.sync.RestoreType;

final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final boolean corner;

	final long calls;

	final long contacts;

	final long sms;

	final PatchedSpinner spinner;

	final CheckBoxRow onlyChangedRow;

	final Context context;

	final AlertDialog alertDialog;

	final CheckBoxRow customSettingsRow;

	SpinnerItemSelectedListener(boolean corner, long calls, long contacts, long sms, PatchedSpinner spinner, CheckBoxRow onlyChanged, Context context, AlertDialog dialog,
			CheckBoxRow customSettingsRow) {
		super();
		this.corner = corner;
		this.calls = calls;
		this.contacts = contacts;
		this.sms = sms;
		this.spinner = spinner;
		this.onlyChangedRow = onlyChanged;
		this.context = context;
		this.alertDialog = dialog;
		this.customSettingsRow = customSettingsRow;
	}

	@Override
	public void onItemSelected(AdapterView< ? > parent, View view, int position, long id) {
		// modify button text
		if (!corner) {
			long cnt = BrowseBackupFragment.computeRestoreSize(calls, contacts, sms, spinner, onlyChangedRow.isChecked());
			String text = context.getString(R.string.l_restore_selected_count, Long.valueOf(cnt));
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(text);
		}

		// adjust custom settings counterpart
		RestoreType mode = BrowseBackupFragment.backupModes[position];
		// Settings-only mode forces the custom settings row unchecked and disabled.
		if (mode == RestoreType.SETTINGS_ONLY) {
			customSettingsRow.setChecked(false);
			customSettingsRow.setEnabled(false);
		} else {
			// For other modes, the row's checked state follows isContactsRowEnabled and its
			// enabled state follows isCallsRowEnabled, both computed from the same three counts.
			customSettingsRow.setChecked(BrowseBackupFragment.isContactsRowEnabled(calls, contacts, sms));
			customSettingsRow.setEnabled(BrowseBackupFragment.isCallsRowEnabled(calls, contacts, sms));
		}
	}

	@Override
	public void onNothingSelected(AdapterView< ? > parent) {
	}
}
