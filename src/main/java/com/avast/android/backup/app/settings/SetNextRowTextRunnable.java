/*
 * Posted to the UI thread by the items-to-backup fragment to set a next row's subtitle, and
 * skipped if the fragment is detached when it runs.
 */
package com.avast.android.backup.app.settings;

import com.avast.android.generic.ui.widget.NextRow;

class SetNextRowTextRunnable implements Runnable {

	final ItemsToBackupFragment owner;
	final NextRow row;
	final String text;
	
	SetNextRowTextRunnable(ItemsToBackupFragment fragment, NextRow row, String text) {
		owner = fragment;
		this.row = row;
		this.text = text;
	}
	
	@Override
	public void run() {
		// update the row only while the fragment is attached
		if (owner.isAdded()) {
			row.setSubtitle(text);
		}
	}

}
