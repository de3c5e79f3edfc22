/*
 * Base service that wires incoming intents and remote text commands to the backup code. A concrete
 * subclass supplies getBackupUri, the URI whose sync database is reset on reschedule or account
 * reset. registerActions maps intent actions to handler and task classes, and createCommand turns
 * a command action string into a Command object or throws. The start and stop hooks do nothing.
 */
package com.avast.android.genericbackup.service;

import android.content.Intent;
import android.net.Uri;

import com.avast.android.generic.task.C2dmAchievedTask;
import com.avast.android.generic.task.C2dmErrorTask;
import com.avast.android.generic.task.C2dmRegisterTask;
import com.avast.android.generic.task.C2dmRemovedTask;
import com.avast.android.generic.task.C2dmUnregisterTask;
import com.avast.android.generic.task.ReconnectTask;
import com.avast.android.generic.command.RemoteCommandHandler;
import com.avast.android.generic.util.C2dmHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.command.Command;
import com.avast.android.generic.command.CommandMatcher;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.generic.intent.ActionRegistry;
import com.avast.android.generic.service.AvastService;
import com.avast.android.genericbackup.BackupCommands;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.backup.AccountPushHandler;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.backup.BootBackupHandler;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.genericbackup.service.backup.UploadPrefsHandler;
import com.avast.android.genericbackup.service.sync.EnableBackupCommand;
import com.avast.android.genericbackup.service.sync.ForceBackupCommand;
import com.avast.android.genericbackup.service.sync.RestoreCommand;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;

public abstract class BackupService extends AvastService {

	/**
	 * Identifies the sync database that BackupTask.resetSyncDatabase clears.
	 */
	public abstract Uri getBackupUri();

	@Override
	protected void onStart() {
	}

	@Override
	protected void registerActions(ActionRegistry register) {
		// Push-messaging registration lifecycle actions, each handled by its own task class.
		register.add(C2dmHelper.ACTION_REGISTER, C2dmRegisterTask.class);
		register.add(C2dmHelper.ACTION_ACHIEVED, C2dmAchievedTask.class);
		register.add(C2dmHelper.ACTION_ERROR, C2dmErrorTask.class);
		register.add(C2dmHelper.ACTION_REMOVED, C2dmRemovedTask.class);
		register.add(C2dmHelper.ACTION_UNREGISTER, C2dmUnregisterTask.class);
		// Normal boot and the quick-boot power-on broadcast both go to the same boot handler.
		register.add(Intent.ACTION_BOOT_COMPLETED, BootBackupHandler.class);
		register.add("android.intent.action.QUICKBOOT_POWERON", BootBackupHandler.class);
		register.add("com.avast.android.generic.action.ACTION_SUITE_SETTINGS_COMMIT", UploadPrefsHandler.class);
		register.add("com.avast.android.backup.ACTION_BACKUP_SETTINGS_CHANGED", AccountPushHandler.class);
		register.add("com.avast.android.mobilesecurity.app.account.PUSH_ACCOUNT_COMMUNICATION", ReconnectTask.class);
		register.add("com.avast.android.generic.service.action.SMS_RECEIVED", RemoteCommandHandler.class);
		// RUN_BACKUP is the action of the alarm set by BackupScheduler; RUN_BACKUP_PACKAGE is also
		// handled by BackupTask.
		register.add("com.avast.android.backup.app.RUN_BACKUP", BackupTask.class);
		register.add("com.avast.android.backup.app.RUN_BACKUP_PACKAGE", BackupTask.class);
		// RUN_RESTORE is also the action that RestoreCommand.startRestore passes to
		// RestoreTask.start.
		register.add("com.avast.android.backup.app.RUN_RESTORE", RestoreTask.class);

	}

	@Override
	public Command createCommand(String action, CommandParams params, boolean isRoot, boolean deepScan) throws Exception {
		Command result = null;

		// Branches are tried in order, so a string matching both the sync and restore lists
		// becomes a sync command; the literal "S" is also a sync command.
		if (CommandMatcher.matches(this, BackupCommands.syncCommands, action) || action.equals("S")) {
			result = new SyncSettingsTask(this, params, isRoot);

		} else if (CommandMatcher.matches(this, BackupCommands.restoreCommands, action)) {
			result = new RestoreCommand(this, params);

		} else if (action.equals("FORCEBACKUP")) {
			result = new ForceBackupCommand(this, params);

		} else if (action.equals("ADVANCED")) {
			result = new EnableBackupCommand(this);
		} else {
			// Any other action fails command creation with this exception.
			throw new Exception("Wrong command");
		}

		return result;
	}


	@Override
	public void rescheduleBackup() {
		// Resets the sync database unconditionally, unlike onAccountReset.
		BackupTask.resetSyncDatabase(this, getBackupUri());
	}

    @Override
    public synchronized void onAccountReset() {
        // The reset happens only when the "accountReset" flag is true, and that flag defaults to
        // false; the method is synchronized on the service instance.
        if (ServiceLocator.getService(this, BackupSettings.class).getBoolean("accountReset", false)) {
            BackupTask.resetSyncDatabase(this, getBackupUri());
        }
    }

	@Override
	public void onStop() {
	}
}
