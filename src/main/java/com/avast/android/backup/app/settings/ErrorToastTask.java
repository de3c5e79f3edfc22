/*
 * Runs on the UI thread after a failed sync step, and only while the fragment is attached. It
 * dismisses any progress dialog, swallowing errors, and calls updateRows(false). It then shows a
 * long toast that puts ErrorMessageFormatter's text for the caught exception into
 * msg_sync_database_rebuild_failed.
 */
package com.avast.android.backup.app.settings;

import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.util.ErrorMessageFormatter;

class ErrorToastTask implements Runnable {

	final BackupItemInfoUpdater updater;
	final Exception e;

	ErrorToastTask(BackupItemInfoUpdater updater, Exception e) {
		super();
		this.updater = updater;
		this.e = e;
	}

	@Override
	public void run() {
		if (updater.fragment.isAdded()) {
			try {
				if (updater.progressDialog != null) {
					this.updater.progressDialog.dismiss();
				}
			} catch (Exception e) {
				// ignore
			}
			this.updater.fragment.updateRows(false);
			Toast.makeText(this.updater.fragment.getActivity(),
					this.updater.fragment.getString(R.string.msg_sync_database_rebuild_failed, ErrorMessageFormatter.format(updater.fragment, e)), Toast.LENGTH_LONG)
					.show();
		}
	}

}
