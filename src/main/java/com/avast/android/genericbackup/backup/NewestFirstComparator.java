/*
 * Orders items by creation time, newest first, for sortByDate; equal times compare as 0.
 */
package com.avast.android.genericbackup.backup;

import java.util.Comparator;

class NewestFirstComparator implements Comparator
{
	final BackupItemList owner;
	
	NewestFirstComparator(BackupItemList owner)
	{
		this.owner = owner;
	}
	
	@Override
	public int compare(Object arg0, Object arg1)
	{
	      return compareDates((BackupItem) arg0, (BackupItem) arg1);
	}	
	
	public int compareDates(BackupItem item0, BackupItem item1)
	{
		 int returnval = 0;

		 long n0 = item0.getCreationTime();
		 long n1 = item1.getCreationTime();
		 
		 if (n0 == n1) {
			 returnval = 0;
		 } else {
			 // Compares instead of subtracting, so a large long difference cannot overflow int;
			 // times 200 and 100 give -1.
			 returnval = n0 > n1 ? -1 : 1;
		 }
		 
		 return returnval;
	}
}
