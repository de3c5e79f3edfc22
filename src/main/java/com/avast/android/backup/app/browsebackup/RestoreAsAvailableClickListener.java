/*
 * Dialog button that starts an "as available" restore with fixed options: only new entries, no
 * settings and no only-changed filter, whichever button index arrives.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

import com.avast.android.genericbackup.service.sync.RestoreType;

final class RestoreAsAvailableClickListener implements DialogInterface.OnClickListener {

	/**
	 * Represented restore action.
	 */
	final RestoreAction restoreAction;

	RestoreAsAvailableClickListener(RestoreAction asAvailable) {
		super();
		this.restoreAction = asAvailable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// "As available" mode
		restoreAction.restore(true, false, RestoreType.AS_AVAILABLE, false);
	}
}
