/*
 * Relays file upload progress to the owning backup task, passing each file's key as the name and
 * the fixed offset.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.NetworkConfig;

class FilesResultListener implements NetworkConfig
{
	final BackupTask owner;

	final double offset;

	FilesResultListener(BackupTask owner, double offset)
	{
		this.owner = owner;
		this.offset = offset;
	}

	@Override
	public void onProgress(String key, long total, int progress)
	{
		// The double offset is truncated toward zero, so 42.9 is passed as 42.
		owner.publishProgress((int) offset, progress, key, total, BackupCategory.FILES);
	}
}
