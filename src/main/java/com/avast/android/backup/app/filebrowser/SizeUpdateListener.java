/*
 * Receives a computed size and posts it through the adapter's main handler to every holder now
 * tracked for that path.
 */
package com.avast.android.backup.app.filebrowser;

import com.avast.android.generic.filebrowser.SizeListener;

import java.util.List;

class SizeUpdateListener implements SizeListener {
	final FileBrowserAdapter adapter;
	final String path;

	SizeUpdateListener(FileBrowserAdapter adapter, String path) {
		this.adapter = adapter;
		this.path = path;
	}

	@Override
	public void onSizeComputed(long size) {
		List<FileBrowserViewHolder> holders = adapter.viewsByPath.get(path);
		// Paths never bound to a row have no list.
		if (holders != null) {
			adapter.mainHandler.post(new SizeUpdateRunnable(this, holders, size));
		}
	}
};
