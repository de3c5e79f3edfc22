/*
 * Plain mutable record of a named entry's selected and hidden flags.
 */
package com.avast.android.genericbackup.backup;

public class BackupEntry {
	public boolean	selected;
	public boolean	hidden;
	public String	name;
}
