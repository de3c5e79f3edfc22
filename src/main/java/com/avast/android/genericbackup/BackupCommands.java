package com.avast.android.genericbackup;

/**
 * Backup related view ids.
 * 
 */
public final class BackupCommands {

	public static final int viewIdFirst = R.id.button_dismiss_notification;

	public static final int viewIdSecond = R.id.button_premium_featured_try;

	public static final int viewIdThird = R.id.file_privacy;

	// names of the command that sets the password (string array)
	public static final int CODE_COMMAND = R.array.code_command;

	// names of the command that syncs the backup settings (string array)
	public static final int syncCommands = R.array.sync_commands;

	// names of the command that starts a restore (string array)
	public static final int restoreCommands = R.array.restore_commands;
}
