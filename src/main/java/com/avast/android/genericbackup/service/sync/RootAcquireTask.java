/*
 * Probes for root by running "exit 0" through Shell.exec. If no exception is thrown, it enables
 * root mode, broadcasts settings and replies with success; otherwise it logs and replies
 * DATA_NOT_ROOTED. Both replies are final.
 */
package com.avast.android.genericbackup.service.sync;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.Shell;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.commandresult.ErrorCode;

class RootAcquireTask implements Runnable {

	final EnableBackupCommand command;

	RootAcquireTask(EnableBackupCommand enableBackupRchiveSyncManager) {
		this.command = enableBackupRchiveSyncManager;
	}

	@Override
	public void run() {
		try {
			Shell.exec("exit 0");
			command.settings.setRootMode(true);
			SyncSettingsTask.sendSettingsBroadcast(command.getContext());
			command.reply(BackupStrings.rootEnabled, true);
		} catch (Exception e) {
			LogUtil.log("AvastBackup", "Can not acquire root", e);
			command.replyError(BackupStrings.rootNotAvailable, ErrorCode.DATA_NOT_ROOTED, true);
		}
	}
}
