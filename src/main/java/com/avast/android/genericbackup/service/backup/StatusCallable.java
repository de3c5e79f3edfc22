package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.BackupRequests;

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
		return owner.getType == null ? BackupRequests.requestStatus(owner.context, owner.backupAccount, owner.sourceCredentials, false)
				: BackupRequests.requestRestore(owner.context, owner.backupAccount, owner.getType, null, true, owner.sourceCredentials, false);
	}
}
