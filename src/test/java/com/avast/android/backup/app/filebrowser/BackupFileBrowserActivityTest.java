package com.avast.android.backup.app.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.avast.android.backup.app.selectbackup.SelectImagesActivityTest;
import com.avast.android.backup.app.settings.BackupSettingsActivity;
import com.avast.android.genericbackup.backup.AppBackupItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/** J9 folders: the backup folder on the SD card, browsed from the backup settings, and a file there deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupFileBrowserActivityTest {
	@Test
	public void backupFolderIsBrowsedAndAFileInItDeleted() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			// what an app backup leaves in its working folder on the SD card
			File file = new File(new File(AppBackupItem.BACKUP_DIR, "APP_1"), "base.apk");
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(new byte[3000]);
			}
			device.open(new Intent(device.app, BackupSettingsActivity.class));
			device.tap("Backup on SD card");
			device.await(1000);
			assertTrue(device.shown() instanceof BackupFileBrowserActivity);
			SelectImagesActivityTest.tapRow(device, "APP_1");
			device.await(1000);

			// a long click selects the file, the action bar deletes it once confirmed
			View row = SelectImagesActivityTest.row(device, "base.apk");
			ListView list = (ListView) row.getParent();
			int position = list.getPositionForView(row);
			list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
			device.await(300);
			device.tap("Delete");
			device.tap("Yes");
			device.await(500);
			assertFalse(file.exists());
			assertEquals("Deleted: base.apk\n", ShadowToast.getTextOfLatestToast());
			assertFalse(device.describe().contains("base.apk"));
		} finally {
			device.stop();
		}
	}

	@Test
	public void emptyBackupFolderOpensNoBrowser() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.open(new Intent(device.app, BackupSettingsActivity.class));
			device.tap("Backup on SD card");
			assertTrue(device.shown() instanceof BackupSettingsActivity);
			assertTrue(device.describe().contains("No backup files found"));
		} finally {
			device.stop();
		}
	}
}
