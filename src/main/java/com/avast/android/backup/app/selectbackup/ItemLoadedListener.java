package com.avast.android.backup.app.selectbackup;

import com.avast.android.genericbackup.backup.BackupItem;

/**
 * Listens for loaded data for the backup item
 */
public interface ItemLoadedListener {
	public void onItemLoaded(int position, BackupItem item);
}
