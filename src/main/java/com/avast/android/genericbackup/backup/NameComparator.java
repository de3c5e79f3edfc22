/*
 * Orders backup items by name for sortByName. App items use their label and system-app flag; other
 * items use their file name and count as non-system. Empty names sort first, and two empty names
 * compare equal. When exactly one item is a system app it goes first; otherwise names compare
 * case-insensitively.
 */
package com.avast.android.genericbackup.backup;

import android.text.TextUtils;

import java.util.Comparator;

class NameComparator implements Comparator
{
	final BackupItemList owner;
	
	NameComparator(BackupItemList owner)
	{
		this.owner = owner;
	}
	
	@Override
	public int compare(Object arg0, Object arg1)
	{
	      return compareNames((BackupItem) arg0, (BackupItem) arg1);
	}	
	
	public int compareNames(BackupItem item0, BackupItem item1)
	{
		 int returnval = 0;

		 String n0 = item0.getFileName();
		 boolean s0 = false;
		 
		 if (item0 instanceof AppBackupItem) {
			 n0 = ((AppBackupItem) item0).getLabel();
			 s0 = ((AppBackupItem) item0).isSystemApp();
		 }
		 
		 
		 String n1 = item1.getFileName();
		 boolean s1 = false;
		 
		 if (item1 instanceof AppBackupItem) {
			 n1 = ((AppBackupItem) item1).getLabel();
			 s1 = ((AppBackupItem) item1).isSystemApp();
		 }
		 
		 if ((!TextUtils.isEmpty(n0)) || (!TextUtils.isEmpty(n1))) {
			 if (TextUtils.isEmpty(n0)) {
				 returnval = -1;
		     } else if (TextUtils.isEmpty(n1)) {
		         returnval = 1;
		     } else if (s0 || s1) {
		         if (s0 == s1) {
		        	 returnval = n0.compareToIgnoreCase(n1);
		         } else {
		        	 // Example: a system app labelled "b" against a user app labelled "A" gives
		        	 // -1, so the system app sorts first despite the alphabet.
		        	 returnval = s0 ? -1 : (s1 ? 1 : n0.compareToIgnoreCase(n1));
		         }
		     } else {
		         returnval = n0.compareToIgnoreCase(n1);
		     }
		 }
		 
		 return returnval;
	}
}
