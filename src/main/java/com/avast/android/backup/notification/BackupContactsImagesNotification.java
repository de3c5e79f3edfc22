/*
 * Supplies the app-specific pieces the base notification class asks for: app name and
 * active-message strings, intent routing through the start screen, and a shared instance created
 * on first use. Its checkNotification override is empty, so no check of its own ever runs; the
 * prompt is posted from outside.
 */
package com.avast.android.backup.notification;

import android.content.Context;
import android.content.Intent;

import com.avast.android.backup.R;
import com.avast.android.backup.app.home.StartActivity;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.genericbackup.notify.BaseNotification;

public class BackupContactsImagesNotification extends BaseNotification {

	private static NotificationHelper instance;

	protected BackupContactsImagesNotification(Context context) {
		super(DatabaseContract.contentUri, context);
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * contexts passed later are ignored.
	 */
	public static NotificationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new BackupContactsImagesNotification(context);
		}
		return instance;
	}

	@Override
	public int getAppNameResId() {
		return R.string.app_name;
	}

	@Override
	public int getActiveMessageResId() {
		return R.string.msg_avast_active;
	}

	@Override
	public void handleIntent(Context context, Intent intent) {
		StartActivity.routeIntent(context, intent);
	}

	@Override
	public void openMainScreen(Context context) {
		context.startActivity(new Intent(context, StartActivity.class));
	}

	@Override
	public synchronized void checkNotification() {}
}
