/*
 * Subtype of BackupException with the same constructors; its class alone makes describe() choose
 * file-specific wording.
 */
package com.avast.android.genericbackup.service.error;

import com.avast.android.generic.util.DescribableError;

public class FileBackupException extends BackupException implements DescribableError {

	public FileBackupException(String msg, ErrorType errorType) {
		super(msg, errorType);
	}

	public FileBackupException(String msg, ErrorType errorType, String details) {
		super(msg, errorType, details);
	}
}
