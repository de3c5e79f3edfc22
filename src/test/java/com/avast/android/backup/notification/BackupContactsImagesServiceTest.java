package com.avast.android.backup.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import start.Device;

/** J14: once its time has come, the advisory shows for the device's new image; "never" turns advisories off, and none shows after that. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupContactsImagesServiceTest {
	@Test
	public void advisoryShowsAndCanBeTurnedOff() throws Exception {
		Device device = new Device(true);
		try {
			// the camera's newest picture is a real photo (noise, so that it is not too small to back up)
			int[] pixels = new int[160 * 120];
			java.util.Random random = new java.util.Random(1);
			for (int i = 0; i < pixels.length; i++) {
				pixels[i] = 0xff000000 | random.nextInt(0xffffff);
			}
			Bitmap picture = Bitmap.createBitmap(pixels, 160, 120, Bitmap.Config.ARGB_8888);
			try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0002.jpg"))) {
				picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
			settings.setBackupContactsImagesNotificationTime(System.currentTimeMillis() - 1000);
			shadowOf(device.app).clearStartedServices();
			BackupContactsImagesReceiver.sendBackupBroadcast(device.app);
			Device.settle();
			Intent check = shadowOf(device.app).getNextStartedService();
			assertEquals(BackupContactsImagesService.class.getName(), check.getComponent().getClassName());
			Robolectric.buildIntentService(BackupContactsImagesService.class, check).create().handleIntent();
			NotificationManager notifications = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
			assertEquals(1, shadowOf(notifications).getAllNotifications().size());

			Robolectric.buildActivity(BackupContactsImagesActivity.class, new Intent("intent.action.BACKUP_CONTACTS_IMAGES_NEVER")
					.setClass(device.app, BackupContactsImagesActivity.class)).setup();
			assertEquals(0, shadowOf(notifications).getAllNotifications().size());
			Intent ask = shadowOf(device.app).getNextStartedActivity();
			assertEquals(DisableAdvisoryNotificationsActivity.class.getName(), ask.getComponent().getClassName());
			Robolectric.buildActivity(DisableAdvisoryNotificationsActivity.class, ask).setup();
			Device.settle();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Device.settle();
			assertTrue(settings.getBoolean("gDisableAdvisoryNotifications", false));

			// the advisory's next time has come: turned off, it stays away
			Robolectric.buildIntentService(BackupContactsImagesService.class, check).create().handleIntent();
			assertEquals(0, shadowOf(notifications).getAllNotifications().size());
		} finally {
			device.stop();
		}
	}
}
