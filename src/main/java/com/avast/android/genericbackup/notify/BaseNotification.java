/*
 * Base for notification helpers that post every notification under a single id.
 */
package com.avast.android.genericbackup.notify;

import android.content.Context;
import android.net.Uri;

import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.genericbackup.IconResources;

public abstract class BaseNotification extends NotificationHelper {

	protected BaseNotification(Uri contentUri, Context context) {
		super(contentUri, context);
	}

	/**
	 * Ignores siteId and returns IconResources.notificationId for every value.
	 */
	@Override
	public int getNotificationId(int siteId) {
		return IconResources.notificationId;
	}
}
