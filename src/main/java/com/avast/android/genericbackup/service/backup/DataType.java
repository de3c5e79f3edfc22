/*
 * Data kinds used to tag restore progress, finer grained than the backup categories.
 */
package com.avast.android.genericbackup.service.backup;

public enum DataType
{
	CONTACTS,
	CALLS,
	SMS,
	FILES,
	APKS,
	DOWNLOAD
}
