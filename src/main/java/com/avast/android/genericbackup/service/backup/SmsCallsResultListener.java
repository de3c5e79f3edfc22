/*
 * Relays SMS and call upload progress to the owning backup task with zero offset and an empty
 * name, keeping the total and dropping the key.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.NetworkConfig;

class SmsCallsResultListener implements NetworkConfig
{
	final BackupTask owner;

	SmsCallsResultListener(BackupTask owner)
	{
		this.owner = owner;
	}


	@Override
	public void onProgress(String key, long total, int progress)
	{
		owner.publishProgress(0, progress, "", total, BackupCategory.SMS_CALLS);
	}
}
