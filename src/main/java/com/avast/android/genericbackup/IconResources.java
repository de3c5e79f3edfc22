package com.avast.android.genericbackup;

/**
 * Backup related drawables.
 *
 */
public final class IconResources {

	public static final int iconPrimary = R.drawable.ic_canotice_notification_bk;

	public static final int iconSecondary = R.drawable.ic_canotice_status;
}
