/*
 * Server call that lists the owning restore task's backup items for its account and source
 * credentials, either every type or only one.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;

import java.io.IOException;

class StatusCallable implements ServerCall
{
	final RestoreTask owner;

	StatusCallable(RestoreTask owner)
	{
		this.owner = owner;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// A null getType selects the full listing; otherwise the typed listing gets null where
		// ResumeCallable passes restoreDataIds.
		return owner.getType == null ? ApplicationBackup.listAllBackupItems(owner.context, owner.backupAccount, owner.sourceCredentials, false)
				: ApplicationBackup.listBackupItems(owner.context, owner.backupAccount, owner.getType, null, true, owner.sourceCredentials, false);
	}
}
