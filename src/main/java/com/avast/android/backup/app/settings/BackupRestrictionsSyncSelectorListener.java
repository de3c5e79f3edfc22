/*
 * Records a new maximum file size in the fragment field and in its settings, and saves them. It
 * then passes those same settings, already holding the new limit, to
 * SyncSettingsTask.updateMediaBackups with the database content URI and the fragment's activity.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;
import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.ui.widget.SelectorRowListener;

class BackupRestrictionsSyncSelectorListener implements SelectorRowListener {
	final BackupRestrictionsFragment fragment;

	BackupRestrictionsSyncSelectorListener(BackupRestrictionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(SelectorRow row, int oldValue, int newValue) {
		fragment.maxFileSizeSelected = newValue;
		fragment.settings.setMaxFileSize(fragment.maxFileSizeSelected);
		fragment.settings.save();

		SyncSettingsTask.updateMediaBackups(DatabaseContract.contentUri, fragment.getActivity(), fragment.settings);
	}
}
