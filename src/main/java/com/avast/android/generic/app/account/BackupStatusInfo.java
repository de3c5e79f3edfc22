package com.avast.android.generic.app.account;

/**
 * The state of the account's backup on the server, with the server's text about it.
 */
class BackupStatusInfo {
	private final BackupStatus status;
	private final String message;

	BackupStatusInfo(BackupStatus status, String message) {
		this.status = status;
		this.message = message;
	}

	BackupStatus getStatus() {
		return status;
	}

	String getMessage() {
		return message;
	}
}
