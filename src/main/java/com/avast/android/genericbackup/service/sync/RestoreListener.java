/*
 * Turns each RestoreTask callback into a final reply on the RestoreCommand, passing true as the
 * last argument to every reply. Finishing replies with a title built from the result bundle. An
 * already running restore, a running backup or a FileBackupException each reply with an error
 * under RESTORE_ERROR.
 */
package com.avast.android.genericbackup.service.sync;

import android.os.Bundle;

import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.service.backup.BackupCallback;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.commandresult.ErrorCode;

class RestoreListener implements BackupCallback {

	final RestoreCommand restoreCommand;

	RestoreListener(RestoreCommand restoreCommand) {
		this.restoreCommand = restoreCommand;
	}

	@Override
	public void onRestoreAlreadyRunning() {
		String initTitle = restoreCommand.getContext().getString(BackupStrings.restoreStartFailed);
		restoreCommand.replyError(initTitle, ErrorCode.RESTORE_ERROR, true);
	}

	@Override
	public void onFinished(Bundle info) {
		restoreCommand.reply(RestoreTask.getTitle(restoreCommand.getContext(), info), true);
	}

	@Override
	public void onError(FileBackupException e) {
		// The error text is the exception's own description for the command's context.
		String errorDescription = e.describe(restoreCommand.getContext());
		restoreCommand.replyError(errorDescription, ErrorCode.RESTORE_ERROR, true);
	}

	@Override
	public void onBackupRunning() {
		String completeTitle = restoreCommand.getContext().getString(BackupStrings.restoreFinishFailed);
		restoreCommand.replyError(completeTitle, ErrorCode.RESTORE_ERROR, true);
	}
}
