package com.avast.android.generic.internet;

import com.avast.android.genericbackup.service.error.BackupException;

/**
 * Progress callback of a network transfer (server request, Drive upload or download).
 */
public interface NetworkConfig {

	/**
	 * @param key      name of the transferred item
	 * @param total    total size in bytes
	 * @param progress percent done (0..100)
	 * @throws BackupException when the transfer is to be stopped
	 */
	void onProgress(String key, long total, int progress) throws BackupException;
}
