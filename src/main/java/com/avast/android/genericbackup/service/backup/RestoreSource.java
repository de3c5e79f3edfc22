/*
 * The three sources a restore can take its items from.
 */
package com.avast.android.genericbackup.service.backup;

public enum RestoreSource
{
	IDS_IN_EXTRA,
	DOWNLOAD,
	EXTENSION_DATA
}
