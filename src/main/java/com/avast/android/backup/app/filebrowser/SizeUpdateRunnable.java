/*
 * Writes one computed size into each holder of a path's list, running on the adapter's handler
 * thread.
 */
package com.avast.android.backup.app.filebrowser;

import java.util.List;

class SizeUpdateRunnable implements Runnable {
	final SizeUpdateListener listener;
	final List holders;
	final long size;

	SizeUpdateRunnable(SizeUpdateListener listener, List holders, long size) {
		this.listener = listener;
		this.holders = holders;
		this.size = size;
	}

	@Override
	public void run() {
		// The list is iterated when this runs, not when it was posted.
		for (FileBrowserViewHolder holder : (List<FileBrowserViewHolder>)holders) {
			listener.adapter.showSize(holder, size);
		}
	}

}
