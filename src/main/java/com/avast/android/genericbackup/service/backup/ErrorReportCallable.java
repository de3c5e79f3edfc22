/*
 * Server call that reports one backup exception as a general error, using its description as the
 * text, and parses the reply as a drive user response.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.antitheft.protocol.ErrorCode;

import java.io.IOException;

class ErrorReportCallable implements ServerCall
{
	final BackupTask owner;
	final BackupException item;

	ErrorReportCallable(BackupTask owner, BackupException item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// The last argument negates isPermanent, so a permanent error sends false and a temporary
		// one sends true; the description is built with the owner's context.
		return com.avast.antitheft.protocol.DriveUserResponse.parseFrom(ApplicationBackup.sendErrorReport(owner.context, owner.settings, ErrorCode.GENERAL_ERROR, null,
				item.describe(owner.context), !item.isPermanent()));
	}
}
