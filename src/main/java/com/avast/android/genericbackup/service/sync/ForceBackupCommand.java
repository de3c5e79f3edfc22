/*
 * Remote FORCEBACKUP command that starts a manual deep-scan backup at once and replies that it
 * started, after checking storage and backup configuration.
 */
package com.avast.android.genericbackup.service.sync;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.command.Command;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.commandresult.ErrorCode;

public class ForceBackupCommand extends Command {
	public ForceBackupCommand(BackupService service, CommandParams params) {
		super(service, params);
	}

	@Override
	protected void onBeforeRun() {
	}

	@Override
	public String getSummary() {
		return null;
	}

	@Override
	protected void execute() {
		BackupSettings settings = ServiceLocator.getService(getContext(), BackupSettings.class);
		// Without Google Drive, storage is checked first: a failed check ends the command here,
		// and a passing one triggers a settings broadcast.
		if (!settings.isGdriveEnabled()) {
			if (!SyncSettingsTask.validateStorage(getContext(), settings, this))
				return;
			SyncSettingsTask.sendSettingsBroadcast(getContext());
		}

		// This check runs after the storage step, so an unconfigured backup still gets its storage
		// validated and broadcast.
		if (!settings.isBackupConfigured()) {
			replyError(BackupStrings.forceBackupFailed, ErrorCode.FORCE_BACKUP_GENERIC_ERROR);
			return;
		}

		BackupTask.startBackupForReason(getContext(), null, BackupReason.REASON_MANUAL_DEEP_SCAN);
		// The reply is sent synchronously; this command does not call startAsync.
		reply(BackupStrings.backupStarted);
	}

	@Override
	protected boolean isRootRequired() {
		return false;
	}

	@Override
	protected boolean isDeepScan() {
		return false;
	}

	@Override
	protected boolean isCancellable() {
		return true;
	}
}
