/*
 * Server call that downloads one stored file by key for the owning restore task's account and
 * parses the bytes as extension data.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;

class FetchCallable implements ServerCall
{
	final RestoreTask owner;

	final String key;

	FetchCallable(RestoreTask owner, String key)
	{
		this.owner = owner;
		this.key = key;
	}

	@Override
	public Object call() throws Exception
	{
		// Download and parse failures propagate to the caller, since call is declared to throw any
		// exception.
		return com.avast.proto.client.sync.ExtensionDataResponse.parseFrom(ApplicationBackup.fetchFile(owner.getAppContext(), owner.backupAccount, key));
	}
}
