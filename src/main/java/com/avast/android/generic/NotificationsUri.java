/*
 * Builds content URIs under a product base URI. It covers the notifications collection, and a
 * single notification addressed by its creation date and package name.
 */
package com.avast.android.generic;

import android.net.Uri;
import android.provider.BaseColumns;

public class NotificationsUri implements BaseColumns {

	public static Uri buildNotificationsUri(Uri productBaseUri) {
		Uri.Builder builder = productBaseUri.buildUpon();
		builder.appendPath("notifications");
		return builder.build();
	}

	public static Uri buildNotificationUri(Uri productBaseUri, long createDate, String packageName) {
		Uri.Builder builder = productBaseUri.buildUpon();
		builder.appendPath("notifications");
		// Date then package become path segments, so createDate 1000 and package a.b give
		// base/notifications/1000/a.b.
		builder.appendPath(String.valueOf(createDate));
		builder.appendPath(packageName);
		return builder.build();
	}

}
