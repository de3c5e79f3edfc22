/*
 * The two outcomes for an entry: skip it or add it as new.
 */
package com.avast.android.genericbackup.service.backup;

public enum EntryAction
{
	SKIP_ENTRY,
	NEW_ENTRY
}
