package com.avast.android.backup.app.errorlog;

import com.avast.android.genericbackup.backup.ErrorRecord;

import java.util.Comparator;

/**
 * Comparator used for sorting error items in a list
 * 
 */
class ErrorLogComparator implements Comparator {
	final ErrorLogAdapter adapter;

	ErrorLogComparator(ErrorLogAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// this comparator can only be used with ErrorRecord
		ErrorRecord item1 = (ErrorRecord)lhs;
		ErrorRecord item2 = (ErrorRecord)rhs;

		return compareItems(item1, item2);
	}

	public int compareItems(ErrorRecord err1, ErrorRecord err2) {
		long backupId1 = err1.getSize();
		long backupId2 = err2.getSize();

		if (backupId1 == backupId2) {
			return 0;
		} else if (backupId1 > backupId2) {
			return -1;
		}

		return 1;
	}
}
