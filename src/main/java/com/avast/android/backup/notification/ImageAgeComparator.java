/*
 * Orders backup items newest first by modified time, so sorting a list puts the most recent image
 * at index 0; it implements the raw Comparator and casts each argument to BackupItem.
 */
package com.avast.android.backup.notification;

import com.avast.android.genericbackup.backup.BackupItem;

import java.util.Comparator;

class ImageAgeComparator implements Comparator {
	final BackupContactsImagesService service;

	ImageAgeComparator(BackupContactsImagesService service) {
		this.service = service;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareImages((BackupItem) lhs, (BackupItem) rhs);
	}

	public int compareImages(BackupItem lhs, BackupItem rhs) {
		// Equal times compare as 0, and a smaller (older) left time returns 1, which places it
		// after the right item.
		return lhs.getModifiedTime() == rhs.getModifiedTime() ? 0
				: (lhs.getModifiedTime() < rhs.getModifiedTime() ? 1 : -1);
	}
}
