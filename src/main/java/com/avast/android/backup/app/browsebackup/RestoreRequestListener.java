/*
 * Starts a full restore of the fragment's selected backup through RestoreTask, then tells the user
 * it is running. onlyNew picks how existing entries are handled: SKIP_ENTRY when true, NEW_ENTRY
 * otherwise. The other options pass through unchanged. Nothing happens while the fragment is
 * detached.
 */
package com.avast.android.backup.app.browsebackup;

import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.backup.RestoreMode;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.genericbackup.service.error.StorageException;
import com.avast.android.genericbackup.service.error.TransferException;
import com.avast.android.genericbackup.service.sync.RestoreType;

class RestoreRequestListener implements RestoreAction {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	RestoreRequestListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void restore(boolean onlyNew, boolean restoreSettings, RestoreType restoreType, boolean onlyChanged) {
		// Guards the getActivity and getString calls below, which need an attached fragment.
		if (fragment.isAdded()) {
			try {
				// start restore task
				if (onlyNew) {
					RestoreTask.startRestore(fragment.api.getServiceContext(), fragment.api, RestoreMode.RESTORE_ALL, EntryAction.SKIP_ENTRY,
							null, null, restoreSettings, restoreType, onlyChanged, fragment.backupInfo);
				} else {
					RestoreTask.startRestore(fragment.api.getServiceContext(), fragment.api, RestoreMode.RESTORE_ALL, EntryAction.NEW_ENTRY,
							null, null, restoreSettings, restoreType, onlyChanged, fragment.backupInfo);
				}

				// notify user about running restore
				if (fragment.isAdded()) {
					Toast.makeText(fragment.getActivity(), fragment.getString(R.string.l_restore_running), Toast.LENGTH_LONG).show();
				}
			} catch (TransferException e) {
				if (fragment.isAdded()) {
					DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.cmd_force_backup_restore_already_running));
				}
			} catch (StorageException e) {
				if (fragment.isAdded()) {
					DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.cmd_force_backup_already_running));
				}
			}
		}
	}
}
