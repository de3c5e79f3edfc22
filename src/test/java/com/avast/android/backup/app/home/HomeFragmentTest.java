package com.avast.android.backup.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseBackupActivity;
import com.avast.android.backup.app.settings.BackupEventsActivity;
import com.avast.android.backup.app.settings.BackupSettingsActivity;
import com.avast.android.backup.app.settings.ItemsToBackupActivity;
import com.avast.android.genericbackup.service.backup.BackupCategory;
import com.avast.android.genericbackup.service.backup.BackupTaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J6: Home follows a running backup through its progress broadcasts, and its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class HomeFragmentTest {
	@Test
	public void progressBroadcastsUpdateHomeAndRowsOpenTheirScreens() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			settings.setContactsUploadEnabled(true);
			settings.commit();
			HomeActivity home = (HomeActivity) device.shown();
			LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(home);

			broadcasts.sendBroadcast(new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE").putExtra("status", "starting"));
			Device.settle();
			assertEquals(View.VISIBLE, home.findViewById(R.id.r_backup_progress).getVisibility());
			broadcasts.sendBroadcast(new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE").putExtra("status", "uploading")
					.putExtra("msg", "IMG_0001.jpg").putExtra("size", 65536L).putExtra("type", BackupCategory.FILES.ordinal())
					.putExtra("itemProgress", 50).putExtra("inItemProgress", 40));
			Device.settle();
			assertTrue(device.describe().contains("IMG_0001.jpg"));
			assertTrue(device.describe().contains("50%"));
			broadcasts.sendBroadcast(new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE").putExtra("status", "finished"));
			Device.settle();
			assertEquals(View.GONE, home.findViewById(R.id.r_backup_progress).getVisibility());
			assertEquals(View.VISIBLE, home.findViewById(R.id.r_backup_info).getVisibility());

			int[] rows = { R.id.r_items_to_backup, R.id.r_backup_events, R.id.r_browse_backup, R.id.r_backup_settings };
			Class<?>[] screens = { ItemsToBackupActivity.class, BackupEventsActivity.class, BrowseBackupActivity.class,
					BackupSettingsActivity.class };
			for (int i = 0; i < rows.length; i++) {
				View row = home.findViewById(rows[i]);
				assertTrue(row.isEnabled());
				row.performClick();
				Device.settle();
				Intent started = shadowOf(device.app).getNextStartedActivity();
				assertEquals(screens[i].getName(), started.getComponent().getClassName());
				while (shadowOf(device.app).getNextStartedActivity() != null) {
					// the rest of what the tap started
				}
			}
			assertFalse(home.isFinishing());
		} finally {
			device.stop();
		}
	}
}
