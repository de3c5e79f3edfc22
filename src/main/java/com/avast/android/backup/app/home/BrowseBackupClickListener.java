/*
 * Click handler that opens the browse backup screen from the home fragment's activity, but only
 * when the fragment's canPerformAction check passes for action code 5.
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.backup.app.browsebackup.BrowseBackupActivity;

class BrowseBackupClickListener implements View.OnClickListener {
	final HomeFragment	fragment;

	BrowseBackupClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		if (fragment.canPerformAction(5)) {
			BrowseBackupActivity.call(fragment.getActivity());
		}
	}
}
