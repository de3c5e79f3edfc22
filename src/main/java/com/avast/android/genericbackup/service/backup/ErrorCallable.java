/*
 * Server call that files a general error report carrying a caller-supplied text and parses the
 * reply as a drive user response.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.antitheft.protocol.ErrorCode;

import java.io.IOException;

class ErrorCallable implements ServerCall
{
	final BackupTask owner;
	final String key;

	ErrorCallable(BackupTask owner, String key)
	{
		this.owner = owner;
		this.key = key;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// The trailing flag is always false here, whereas ErrorReportCallable derives it from
		// whether the error is permanent.
		return com.avast.antitheft.protocol.DriveUserResponse.parseFrom(ApplicationBackup.sendErrorReport(owner.context, owner.settings, ErrorCode.GENERAL_ERROR, null, key, false));
	}
}
