package com.avast.android.genericbackup;

/**
 * Backup related drawables.
 *
 */
public final class IconResources {

	public static final int iconPrimary = R.drawable.ic_canotice_notification_bk;

	public static final int iconSecondary = R.drawable.ic_canotice_status;

	public static final int wifiIcon = R.drawable.ic_wifi;

	// id of the notifications of the backup's notices
	public static final int notificationId = 0x4241_0010;
}
