/*
 * Server call that sends a client description built from a backup task's settings and returns the
 * server's reply unchanged.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.Context;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.api.ClientInfo;

import java.io.IOException;

class BackupCallable implements ServerCall
{
	final BackupTask owner;
	final Context context;

	BackupCallable(BackupTask owner, Context context)
	{
		this.owner = owner;
		this.context = context;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// The stored context goes to the request, while the client info is built from the owner's
		// application context; both use owner.settings.
		return ApplicationBackup.sendClientInfo(context, owner.settings, new ClientInfo(owner.getAppContext(), owner.settings), true);
	}
}
