/*
 * Checked exception carrying no message or cause, with one no-argument constructor.
 */
package com.avast.android.genericbackup.backup;

public class BackupException extends Exception {
	public BackupException() {
	}
}
