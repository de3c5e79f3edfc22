package com.avast.android.generic.app.account;

import android.content.Context;

import com.avast.android.generic.AccountSettings;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.command.result.backup.info.CommandResult;

import java.io.IOException;

/**
 * Checks of the account's backup on the backup server, for the connection check.
 */
class RestoreException {

	/**
	 * Asks the backup server for the counts of the account's backup.
	 *
	 * @throws IOException when the server cannot be reached or refuses the account
	 */
	static BackupStatusInfo checkBackup(Context context, AccountSettings settings) throws IOException {
		CommandResult counts = ApplicationBackup.countBackupItems(context, settings,
				new ClientInfo(context, settings), false);
		if (counts.getNoBackup()) {
			return new BackupStatusInfo(BackupStatus.NO_BACKUP, "");
		}
		return new BackupStatusInfo(BackupStatus.VALID, "");
	}
}
