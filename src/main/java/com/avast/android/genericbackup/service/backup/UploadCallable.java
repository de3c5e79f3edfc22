/*
 * Server call that fetches one storage item by timestamp and media type using the owning backup
 * task's settings, parsing the reply as a drive user response.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.Context;

import com.avast.android.generic.internet.server.ServerException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.commandresult.MediaType;

import java.io.IOException;

class UploadCallable implements ServerCall
{
	final BackupTask owner;

	final Context context;

	/**
	 * Timestamp and media type are final and set at construction, so each instance always requests
	 * the same item.
	 */
	final long timestamp;

	final MediaType mediaType;

	UploadCallable(BackupTask owner, Context context, long timestamp, MediaType mediaType)
	{
		this.owner = owner;
		this.context = context;
		this.timestamp = timestamp;
		this.mediaType = mediaType;
	}

	@Override
	public Object call() throws ServerException, IOException
	{
		// The stored context is used here rather than the owner's context.
		return com.avast.antitheft.protocol.DriveUserResponse.parseFrom(ApplicationBackup.getStorageItem(context, owner.settings, timestamp, mediaType));
	}
}
