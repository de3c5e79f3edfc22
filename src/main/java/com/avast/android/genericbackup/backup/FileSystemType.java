/*
 * Enumerates three file-system layout kinds as plain constants with no fields.
 */
package com.avast.android.genericbackup.backup;

public enum FileSystemType {
	OLD,
	NEW_COMMON,
	OLD_CYANOGENMOD;
}
