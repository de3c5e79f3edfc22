/*
 * Writes one count into each holder of a path's list when it runs on the adapter's handler thread.
 */
package com.avast.android.backup.app.filebrowser;

import java.util.List;

class CountUpdateRunnable implements Runnable {

	final CountUpdateListener listener;
	final List holders;
	final long count;

	CountUpdateRunnable(CountUpdateListener listener, List holders, long count) {
		this.listener = listener;
		this.holders = holders;
		this.count = count;
	}

	@Override
	public void run() {
		// Holders are read when this runs, not when it was posted.
		for (FileBrowserViewHolder holder : (List<FileBrowserViewHolder>)holders) {
			listener.adapter.showCount(holder, count);
		}
	}
}
