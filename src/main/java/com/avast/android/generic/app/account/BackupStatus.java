package com.avast.android.generic.app.account;

/**
 * State of the account's backup on the server, as the connection check finds it.
 */
enum BackupStatus {
	VALID,
	NO_BACKUP,
	INVALID_BACKUP_FORMAT,
	NOT_UP_TO_DATE_BACKUP
}
