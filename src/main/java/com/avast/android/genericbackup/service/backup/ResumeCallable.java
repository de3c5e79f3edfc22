/*
 * Server call that lists the owning restore task's backup items of its type, limited to its
 * restore ids, with its account and source credentials.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;

import java.io.IOException;

class ResumeCallable implements ServerCall
{
	final RestoreTask owner;

	ResumeCallable(RestoreTask owner)
	{
		this.owner = owner;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// The owner's fields are read when call runs, not when the callable is built.
		return ApplicationBackup.listBackupItems(owner.context, owner.backupAccount, owner.getType, owner.restoreDataIds, true, owner.sourceCredentials, false);
	}
}
