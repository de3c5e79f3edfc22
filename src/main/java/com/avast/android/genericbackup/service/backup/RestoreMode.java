package com.avast.android.genericbackup.service.backup;

/**
 * Restore mode: restore everything, everything of one category, or only the selected items.
 */
public enum RestoreMode
{
	RESTORE_ALL,
	RESTORE_ALL_CATEGORY,
	RESTORE_SELECTED;

}
