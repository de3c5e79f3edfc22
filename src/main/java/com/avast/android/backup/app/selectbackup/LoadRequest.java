/*
 * Pairs an item with its list position and owning loader as one entry of ItemLoaderTask's queue.
 */
package com.avast.android.backup.app.selectbackup;

import com.avast.android.genericbackup.backup.BackupItem;

class LoadRequest {
	/**
	 * Package-visible so the loader can drop the item after delivering it.
	 */
	BackupItem item;

	private int position;

	final ItemLoaderTask loader;

	public LoadRequest(final ItemLoaderTask loader, int position, BackupItem item) {
		this.loader = loader;
		this.item = item;
		this.position = position;
	}

	public BackupItem getItem() {
		return item;
	}

	public int getPosition() {
		return position;
	}

}
