package com.avast.android.backup.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Device;

/** J14: once its time has come, the advisory shows for the device's new images; "never" turns advisories off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.avast.android.backup.Application.class)
public class BackupContactsImagesServiceTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(true);
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void advisoryShowsAndCanBeTurnedOff() throws Exception {
		BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
		settings.setBackupContactsImagesNotificationTime(System.currentTimeMillis() - 1000);
		shadowOf(device.app).clearStartedServices();
		BackupContactsImagesReceiver.sendBackupBroadcast(device.app);
		Device.settle();
		Intent check = shadowOf(device.app).getNextStartedService();
		Robolectric.buildIntentService(BackupContactsImagesService.class, check).create().handleIntent();
		NotificationManager notifications = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());

		Robolectric.buildActivity(BackupContactsImagesActivity.class,
				new Intent("intent.action.BACKUP_CONTACTS_IMAGES_NEVER").setClass(device.app, BackupContactsImagesActivity.class)).setup();
		Intent ask = shadowOf(device.app).getNextStartedActivity();
		assertEquals(DisableAdvisoryNotificationsActivity.class.getName(), ask.getComponent().getClassName());
		Robolectric.buildActivity(DisableAdvisoryNotificationsActivity.class, ask).setup();
		Device.settle();
		android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(settings.getBoolean("gDisableAdvisoryNotifications", false));
	}
}
