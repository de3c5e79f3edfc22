package com.avast.android.backup.app.settings;

import com.avast.android.backup.R;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;
import com.avast.android.generic.DialogHelper;

class RoamingCheckListener implements CheckBoxRowListener {
	final BackupRestrictionsFragment fragment;

	RoamingCheckListener(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked) {
		// warn about roaming; the user has to confirm before the option gets enabled
		if (isChecked) {
			// if fragment attached to activity, display selection dialog
			if (fragment.isAdded()) {
				// default, disable the roaming option
				row.setSuppressListener(true);
				fragment.roamingRow.setChecked(false);
				row.setSuppressListener(false);
				DialogHelper.showDialog(fragment.getActivity(),
						fragment.getString(R.string.msg_avast_backup_enable_roaming_warning),
						fragment.getString(R.string.l_yes), fragment.getString(R.string.l_no), new RoamingDialogClickListener(this));
			}
		} else {
			fragment.updateRows();
			fragment.checkAttached();
		}
	}
}
