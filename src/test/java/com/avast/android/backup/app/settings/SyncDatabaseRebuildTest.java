package com.avast.android.backup.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.backup.BackupTaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/** J9: the items screen rebuilds the sync database from the server once, and does not start over when it is done or failed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SyncDatabaseRebuildTest {
	/** Opens the items screen and lets its rebuild work; the dialogs it showed meanwhile. */
	private static int openItems(Device device) throws Exception {
		int before = ShadowDialog.getShownDialogs().size();
		device.open(new Intent(device.app, ItemsToBackupActivity.class));
		device.await(3000);
		return ShadowDialog.getShownDialogs().size() - before;
	}

	@Test
	public void rebuildFromAnEmptyServerRunsOnceAndEnds() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			assertFalse(settings.isSyncDatabaseValid());

			assertEquals(1, openItems(device));
			Dialog rebuilding = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
			assertTrue(Device.texts(rebuilding.getWindow().getDecorView()).contains("Rebuilding the backup list…"));
			assertFalse(rebuilding.isShowing());
			assertTrue(settings.isSyncDatabaseValid());
			// the rows show the device's counts (3 contacts, none backed up yet), no longer "Calculating"
			assertTrue(device.describe(), device.describe().contains("3 in total, 0 backed up (0%)"));
			assertFalse(device.describe(), device.describe().contains("Calculating"));

			assertEquals(0, openItems(device));
		} finally {
			device.stop();
		}
	}

	/** What the server holds of the account's backups (its sync settings: the last SMS and call ids) comes back into the stored settings. */
	@Test
	public void rebuildTakesBackWhatTheServerHolds() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			settings.setContactsUploadEnabled(true);
			settings.setSmsUploadEnabled(true);
			settings.setCallUploadEnabled(true);
			settings.commit();
			// Home takes up the chosen kinds when it comes back, then backs up now
			((HomeActivity) device.shown()).getSupportFragmentManager().findFragmentById(R.id.fragment_home).onResume();
			device.tap("Tap to back up now");
			device.serve(1000);
			for (long end = System.currentTimeMillis() + 60000; BackupTask.isRunning() && System.currentTimeMillis() < end;) {
				device.serve(500);
			}
			long lastSms = settings.getLastSmsSyncId();
			assertTrue(lastSms > 0);
			// the app's own reset of its sync database (as after an account reset)
			BackupTask.resetSyncDatabase(device.app, DatabaseContract.contentUri);
			assertEquals(-1L, settings.getLastSmsSyncId());

			assertEquals(1, openItems(device));
			assertEquals(lastSms, settings.getLastSmsSyncId());
			assertTrue(device.describe(), device.describe().contains("3 in total, 3 backed up (100%)"));
		} finally {
			device.stop();
		}
	}

	@Test
	public void refusedRebuildShowsItsErrorOnceAndLeavesRowsUnavailable() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			// an account the backup server does not know: it refuses the list
			BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
			settings.saveAccount(device.app, "owner", "secret", "account-1", Device.GOOGLE_ACCOUNT, "session", null, null);
			settings.setGdriveEnabled(true);

			assertEquals(1, openItems(device));
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals("The backup list could not be rebuilt: HTTP status 401", ShadowToast.getTextOfLatestToast());
			assertFalse(settings.isSyncDatabaseValid());
			assertTrue(device.describe(), device.describe().contains("Not available"));
			assertFalse(device.describe(), device.describe().contains("Calculating"));
		} finally {
			device.stop();
		}
	}
}
