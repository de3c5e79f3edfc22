/*
 * Dialog click listener with an empty body, for buttons that need a listener but no action.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}

}
