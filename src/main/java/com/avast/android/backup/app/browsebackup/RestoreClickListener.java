/*
 * Restores everything from the restore figures last stored on the fragment; any exception from
 * restoreAll is shown as a long toast of its message.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;
import android.widget.Toast;

class RestoreClickListener implements View.OnClickListener {

	/**
	 * Parent fragment
	 */
	final BrowseBackupFragment fragment;

	RestoreClickListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			fragment.restoreAll(fragment.restoreCount, fragment.restoreSize, fragment.restoreBytes);
		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
