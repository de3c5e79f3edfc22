/*
 * Key for looking up a notification by numeric id plus optional tag. Two keys are equal only when
 * both ids match and the tags are equal, or both tags are null. hashCode folds the 64-bit id into
 * an int and mixes in the tag hash.
 */
package com.avast.android.generic.notification;

/**
 * Identifies a notification by its numeric identifier and tag.
 */
class NotificationKey {

	long notificationId;
	String notificationTag;

	NotificationKey(long notificationId, String notificationTag) {
		this.notificationId = notificationId;
		this.notificationTag = notificationTag;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		final NotificationKey that = (NotificationKey) o;

		if (notificationId != that.notificationId)
			return false;
		if (notificationTag != null ? !notificationTag.equals(that.notificationTag) : that.notificationTag != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// XORs the high 32 bits into the low ones, so ids that differ only above bit 31 still hash
		// differently.
		int result = (int) (notificationId ^ (notificationId >>> 32));
		result = 31 * result + (notificationTag != null ? notificationTag.hashCode() : 0);
		return result;
	}
}
