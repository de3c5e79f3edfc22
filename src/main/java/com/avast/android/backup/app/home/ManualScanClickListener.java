/*
 * Click handler that sets the fragment's bottom line text to the launching-job label, then starts
 * a backup for the manual deep scan reason with null as the second argument.
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.backup.R;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;

class ManualScanClickListener implements View.OnClickListener {
	final HomeFragment	fragment;

	ManualScanClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		fragment.infoBottomline.setText(fragment.getString(R.string.l_launching_job));
		BackupTask.startBackupForReason(fragment.getActivity(), null, BackupReason.REASON_MANUAL_DEEP_SCAN);
	}
}
