package com.avast.android.generic.notification;

/**
 * Type of notification list.
 * 
 */
public enum NotificationListType {

	/**
	 * Persistent notifications only.
	 */
	ONGOING,

	/**
	 * Temporary notifications only.
	 */
	TEMPORARY
}
