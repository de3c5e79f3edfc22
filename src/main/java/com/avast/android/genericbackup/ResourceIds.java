/*
 * Exposes three backup string resource ids as public constants, each aliasing an entry of the
 * generated R.string class.
 */
package com.avast.android.genericbackup;

/**
 * Backup related string resource ids.
 * 
 *
 */
public final class ResourceIds {

	public static final int resourceFirst = R.string.notification_change_list;

	public static final int resourceSecond = R.string.notification_permanent_premium_title;

	public static final int resourceThird = R.string.settings_app_privacy_title;
}
