package com.avast.android.backup.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.genericbackup.BackupSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J9: the kinds chosen on the items screen are stored, read back on reopening, and obeyed by the backup and its schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ItemsToBackupActivityTest {
	private static boolean checked(Device device, String title) {
		View row = BackupScheduleActivityTest.find(device, android.widget.TextView.class, title);
		while (!(row instanceof CheckBoxRow)) {
			row = (View) row.getParent();
		}
		return ((CheckBoxRow) row).isChecked();
	}

	@Test
	public void chosenKindsAreStoredReadBackAndObeyed() throws Exception {
		Device device = new Device(true);
		try {
			// an account and Drive connected, contacts chosen on the items screen
			BackupSettings settings = BackupScheduleActivityTest.configured(device);
			BackupScheduleActivityTest.touch(device, "SMS");
			BackupScheduleActivityTest.touch(device, "SMS");

			// what the backup task reads when it decides what to fetch
			assertTrue(settings.isContactsBackupEnabled());
			assertFalse(settings.isSmsBackupEnabled());
			assertTrue(settings.getLong("nextBackupRun", -1L) > System.currentTimeMillis());

			device.open(new Intent(device.app, ItemsToBackupActivity.class));
			assertTrue(checked(device, "Contacts"));
			assertFalse(checked(device, "SMS"));

			// nothing chosen: no scheduled backup
			BackupScheduleActivityTest.touch(device, "Contacts");
			assertFalse(settings.isContactsBackupEnabled());
			assertEquals(-1L, settings.getLong("nextBackupRun", 0L));
		} finally {
			device.stop();
		}
	}
}
