/*
 * Forwards SMS restore percentages to the owning restore task, tagged as SMS, with zero offset,
 * empty name and zero size.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.genericbackup.notify.BackupNotifier;
import com.avast.android.genericbackup.restore.ProgressCallback;

class SmsProgressListener implements ProgressCallback
{
	final RestoreTask owner;

	final BackupNotifier result;

	SmsProgressListener(RestoreTask owner, BackupNotifier result)
	{
		this.owner = owner;
		this.result = result;
	}


	@Override
	public void onPercent(int percent)
	{
		// A percent of 10 becomes reportProgress(0, 10, "", 0, SMS, result).
		owner.reportProgress(0, percent, "", 0L, DataType.SMS, result);
	}
}
