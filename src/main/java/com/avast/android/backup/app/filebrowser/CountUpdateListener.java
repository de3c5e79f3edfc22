/*
 * Receives a directory's computed item count and hands it, through the adapter's main handler, to
 * every row holder currently showing that path.
 */
package com.avast.android.backup.app.filebrowser;

import com.avast.android.generic.filebrowser.CountListener;

import java.util.List;

class CountUpdateListener implements CountListener {

	final FileBrowserAdapter adapter;
	final String path;

	CountUpdateListener(FileBrowserAdapter adapter, String path) {
		this.adapter = adapter;
		this.path = path;
	}

	@Override
	public void onCountComputed(long count) {
		List<FileBrowserViewHolder> holders = adapter.viewsByPath.get(path);
		// No list means no row has shown this path.
		if (holders != null) {
			adapter.mainHandler.post(new CountUpdateRunnable(this, holders, count));
		}
	}
}
