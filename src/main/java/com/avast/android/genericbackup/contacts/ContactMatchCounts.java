/*
 * Two counters that ContactsBackup.countMatches fills while scanning raw contacts.
 */
package com.avast.android.genericbackup.contacts;

public class ContactMatchCounts {
	public int	matched;
	public int	existing;

}
