/*
 * Holds three fixed dimension resource ids and an alias for the ICS notification left padding
 * dimension.
 */
package com.avast.android.generic;

public final class DimenResourceIds {

	public static final int firstId = 2131427369;

	public static final int secondId = 2131427378;

	public static final int thirdId = 2131427440;

	public static final int icsNotificationPaddingLeft = R.dimen.ics_notification_padding_left;

}
