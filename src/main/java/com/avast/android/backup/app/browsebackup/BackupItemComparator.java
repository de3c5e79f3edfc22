/*
 * Orders ClientInfo entries by displayName, ignoring case; the raw Comparator casts both
 * arguments, so only ClientInfo items may be compared.
 */
package com.avast.android.backup.app.browsebackup;

import java.util.Comparator;

import com.avast.android.genericbackup.api.ClientInfo;

class BackupItemComparator implements Comparator {

	final BrowseBackupFragment fragment;

	BackupItemComparator(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareByName((ClientInfo)object1, (ClientInfo)object2);
	}

	public int compareByName(ClientInfo object1, ClientInfo object2) {
		// Example: "alpha" sorts before "Beta", since case is ignored.
		return object1.displayName.compareToIgnoreCase(object2.displayName);
	}

}
