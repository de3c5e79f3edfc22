/*
 * The three groups of data that backup progress is published under.
 */
package com.avast.android.genericbackup.service.backup;

public enum BackupCategory
{
	CONTACTS,
	SMS_CALLS,
	FILES
}
