/*
 * Handles the three actions attached to the backup prompt notification: it cancels the
 * notification, records a tap or a dismissal with the analytics tracker, opens the start screen on
 * a tap or the disable-prompts dialog on the never action, then finishes without showing any
 * screen of its own.
 */
package com.avast.android.backup.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.backup.R;
import com.avast.android.backup.util.AnalyticsTracker;
import com.avast.android.backup.util.NotificationEvent;
import com.avast.android.backup.app.home.StartActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.DebugLog;

/**
 * Activity which switches on notification intents.
 */
public class BackupContactsImagesActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String action = intent.getAction();
		
		DebugLog.nonStopLog("BackupContactsImagesActivity received " + intent.getAction());
		// The notification is cancelled for every action, including unrecognised ones, before any
		// branch runs.
		ServiceLocator.getService(BackupContactsImagesActivity.this, BackupContactsImagesNotification.class).cancelNotification(R.id.backup_contacts_images_notification);
		
		AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
		
		if ("intent.action.BACKUP_CONTACTS_IMAGES_TAPPED".equals(action)) {
			tracker.trackNotificationEvent(NotificationEvent.TAPPED);
			StartActivity.call(this);
		} else if ("intent.action.BACKUP_CONTACTS_IMAGES_DISMISSED".equals(action)) {
			tracker.trackNotificationEvent(NotificationEvent.DISMISSED);
		} else if ("intent.action.BACKUP_CONTACTS_IMAGES_NEVER".equals(action)) {
			DisableAdvisoryNotificationsActivity.start(this);
		}
		
		// Finishing at once keeps this activity invisible; any following screen has been started
		// before this point.
		finish();
	}
}
