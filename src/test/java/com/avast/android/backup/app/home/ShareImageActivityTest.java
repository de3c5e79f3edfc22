package com.avast.android.backup.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.upload.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J10: an image shared from another app is marked for backup, its kind selected, and a backup started for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ShareImageActivityTest {
	@Test
	public void sharedImageIsHandedToTheBackup() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
			assertEquals(SelectionState.NONE.ordinal(), settings.getImageSelection());

			Intent share = new Intent(Intent.ACTION_SEND).setClass(device.app, ShareImageActivity.class).setType("image/jpeg")
					.putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
			device.open(share);
			assertTrue(device.describe(), device.describe().contains("Backup add image"));
			device.tap("OK");

			assertEquals(SelectionState.SELECTED.ordinal(), settings.getImageSelection());
			Intent run = null;
			for (Intent started; (started = shadowOf(device.app).getNextStartedService()) != null;) {
				if ("com.avast.android.backup.app.RUN_BACKUP".equals(started.getAction())) {
					run = started;
				}
			}
			assertNotNull(run);
			assertEquals(BackupReason.REASON_IMAGE_ADDED.ordinal(), run.getIntExtra("reason", -1));
		} finally {
			device.stop();
		}
	}
}
