package com.avast.android.backup.app.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.backup.BackupTaskTest;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.MediaType;
import com.google.api.services.drive.model.File;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/** J10: an image shared from another app is marked for backup, its kind selected, and the backup started for it takes it to Drive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ShareImageActivityTest {
	@Test
	public void sharedImageReachesDrive() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			assertEquals(SelectionState.NONE.ordinal(), settings.getImageSelection());

			device.open(share(device, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
			assertTrue(device.describe(), device.describe().contains("Add this image to the backup?"));
			device.tap("OK");

			assertEquals(SelectionState.SELECTED.ordinal(), settings.getImageSelection());
			List<Intent> started = new ArrayList<Intent>();
			Intent run = null;
			for (Intent next; (next = shadowOf(device.app).getNextStartedService()) != null;) {
				started.add(next);
				if ("com.avast.android.backup.app.RUN_BACKUP".equals(next.getAction())) {
					run = next;
				}
			}
			assertNotNull(run);
			assertEquals(BackupReason.REASON_IMAGE_ADDED.ordinal(), run.getIntExtra("reason", -1));
			// the services asked for, handed back for the device to run
			for (Intent next : started) {
				device.app.startService(next);
			}
			device.serve(1000);
			for (long end = System.currentTimeMillis() + 60000; BackupTask.isRunning() && System.currentTimeMillis() < end;) {
				device.serve(500);
			}
			device.serve(500);

			// the shared image only (the device's other image is not selected), with its bytes
			List<File> onDrive = new ArrayList<File>();
			for (File file : device.drive.listFiles(Device.GOOGLE_ACCOUNT)) {
				if (file.getTitle().endsWith(".jpg")) {
					onDrive.add(file);
				}
			}
			assertEquals(1, onDrive.size());
			byte[] shared = Files.readAllBytes(new java.io.File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg").toPath());
			assertArrayEquals(shared, device.drive.content(onDrive.get(0).getId()));
			assertEquals(1, device.backup.store(settings.getAccountId()).files.size());
		} finally {
			device.stop();
		}
	}

	/** A share of a file that the media store does not know, or whose file is gone, shows the app's not-found message and stores nothing. */
	@Test
	public void unreadableShareIsRefused() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			java.io.File note = new java.io.File(Environment.getExternalStorageDirectory(), "Download/note.jpg");
			note.getParentFile().mkdirs();
			Files.write(note.toPath(), "not an image".getBytes("UTF-8"));
			assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0002.jpg").delete());
			Uri[] shares = { Uri.fromFile(note), ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2) };
			for (Uri uri : shares) {
				ShadowToast.reset();
				// the share screen closes at once, back to Home
				assertTrue(device.open(share(device, uri)) instanceof HomeActivity);
				assertEquals(uri.toString(), device.app.getString(R.string.ERROR_FILE_NOT_FOUND), ShadowToast.getTextOfLatestToast());
			}
			assertEquals(0, BackupUploader.countSelectedFiles(DatabaseContract.contentUri, MediaType.IMAGE, device.app));
			assertEquals(SelectionState.NONE.ordinal(), ServiceLocator.getService(device.app, BackupSettingsApi.class).getImageSelection());
			for (Intent next; (next = shadowOf(device.app).getNextStartedService()) != null;) {
				assertFalse("com.avast.android.backup.app.RUN_BACKUP".equals(next.getAction()));
			}
		} finally {
			device.stop();
		}
	}

	private static Intent share(Device device, Uri uri) {
		return new Intent(Intent.ACTION_SEND).setClass(device.app, ShareImageActivity.class).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, uri);
	}
}
