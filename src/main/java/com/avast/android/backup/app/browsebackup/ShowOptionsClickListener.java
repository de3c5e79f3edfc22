/*
 * Forwards a click on its view to the fragment's startDeviceQuery, whichever view was clicked.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;

class ShowOptionsClickListener implements View.OnClickListener {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	ShowOptionsClickListener(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startDeviceQuery();
	}

}
