package com.avast.android.genericbackup.service.backup;

import static com.avast.android.genericbackup.service.backup.BackupTaskTest.backUpNow;
import static com.avast.android.genericbackup.service.backup.BackupTaskTest.driveFiles;
import static com.avast.android.genericbackup.service.backup.BackupTaskTest.setUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J7's error path: an upload that Drive refuses is recorded as an error, reported to the server, shown on Home and notified. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupUploadErrorTest {
	@Test
	public void uploadRefusedByDriveIsRecordedAsError() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = setUp(device);
			settings.setImageUploadType(SelectionState.ALL.ordinal());
			settings.commit();
			// room for one of the two photos only
			device.drive.setQuota(Device.GOOGLE_ACCOUNT, 100 * 1024);
			backUpNow(device);

			assertEquals(1, driveFiles(device, ".jpg").size());
			assertFalse(device.backup.store(settings.getAccountId()).errors.isEmpty());
			assertFalse(BackupUploader.getErrorRecords(DatabaseContract.contentUri, device.app).isEmpty());
			assertTrue(device.describe().contains("Your storage is full"));
			NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
			boolean failed = false;
			for (Notification notification : shadowOf(manager).getAllNotifications()) {
				failed |= "Backup failed".equals(notification.extras.getString(Notification.EXTRA_TITLE));
			}
			assertTrue(failed);
		} finally {
			device.stop();
		}
	}
}
