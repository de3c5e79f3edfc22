/*
 * If the fragment is still attached, calls showNotAvailable and shows a long toast that wraps the
 * formatted exception message.
 */
package com.avast.android.backup.app.browsebackup;

import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.util.ErrorMessageFormatter;

class ErrorDisplayRunnable implements Runnable {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	final Exception e;

	ErrorDisplayRunnable(BrowseBackupFragment fragment, Exception e) {
		super();
		this.fragment = fragment;
		this.e = e;
	}

	@Override
	public void run() {
		if (fragment.isAdded()) {
			fragment.showNotAvailable();
			Toast.makeText(fragment.getActivity(),
					fragment.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(fragment, e)),
					Toast.LENGTH_LONG).show();
		}
	}

}
