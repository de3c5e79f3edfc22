package com.avast.android.backup.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.app.settings.GDriveConfigurationActivity;
import com.avast.android.backup.app.settings.ItemsToBackupActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.antitheft.protocol.ScanConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/**
 * J9: settings sync. A setting changed on a settings screen goes to the server with the app's next
 * account push (the Drive page, when it closes, tells the service that the settings changed); the
 * server's sync command comes back into the stored settings, and its code command sets the PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupSettingsSyncTest {
	/** Home reached, an account connected (J4's part: set here). */
	private static BackupSettings connected(Device device, boolean drive) throws Exception {
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		BackupSettings settings = ServiceLocator.getService(device.app, BackupSettings.class);
		settings.saveAccount(device.app, "owner", "secret", "account-1", Device.GOOGLE_ACCOUNT, "session", null, null);
		settings.setGdriveEnabled(drive);
		settings.markSyncDatabaseValid();
		return settings;
	}

	/** Opens and closes the Drive page, lets the service work; the request that reached the server then. */
	private static ScanConfig closeDrivePage(Device device) throws Exception {
		int before = device.accounts.messages().size();
		device.open(new Intent(device.app, GDriveConfigurationActivity.class));
		device.shown().finish();
		device.await(100);
		for (long end = System.currentTimeMillis() + 10000; device.accounts.messages().size() == before
				&& System.currentTimeMillis() < end;) {
			device.serve(200);
		}
		assertEquals(before + 1, device.accounts.messages().size());
		return ScanConfig.parseFrom(device.accounts.messages().get(before));
	}

	/** The service gets an SMS command as the SMS listener hands it on (code checked). */
	private static void smsCommand(Device device, String text) throws Exception {
		device.app.startService(new Intent("com.avast.android.generic.service.action.SMS_RECEIVED").setPackage(device.app.getPackageName())
				.putExtra("number", "+420601000001").putExtra("text", text).putExtra("binary", true));
		device.serve(1500);
	}

	@Test
	public void settingChangedOnItemsScreenReachesServerOnce() throws Exception {
		Device device = new Device(true);
		try {
			connected(device, true);
			device.open(new Intent(device.app, ItemsToBackupActivity.class));
			device.tap("Contacts");

			ScanConfig sent = closeDrivePage(device);
			assertEquals("BU", sent.getAppCode());
			assertEquals("account-1", sent.getAccountId());
			assertTrue(sent.getSettings().hasContactsUploadEnabled());
			assertTrue(sent.getSettings().getContactsUploadEnabled());
			assertFalse(sent.getSettings().hasSmsUploadEnabled());

			// nothing changed since: the next push carries no setting
			assertFalse(closeDrivePage(device).getSettings().hasContactsUploadEnabled());
		} finally {
			device.stop();
		}
	}

	@Test
	public void serverSyncCommandIsStored() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = connected(device, true);
			// S Z: images, audio, video, apps; Wi-Fi only; contacts, calendar, SMS, bookmarks; Drive validated;
			// password length, encrypt, compress, keep history, scheduled backup; interval
			smsCommand(device, "4711 S Z 0 0 0 0 1 1 0 1 0 1 4 0 0 0 0 24");
			assertTrue(settings.isOnlyWifiUpload());
			assertTrue(settings.isContactsUploadEnabled());
			assertTrue(settings.isSmsUploadEnabled());
			assertEquals(24, settings.getBackupInterval());
		} finally {
			device.stop();
		}
	}

	@Test
	public void syncCommandTurnsOnImagesOnlyWithValidatedStorage() throws Exception {
		Device device = new Device(true);
		try {
			// Drive not validated, and the server does not know the account: the storage check fails
			BackupSettings settings = connected(device, false);
			smsCommand(device, "4711 S Z 1 0 0 0 1 1 0 1 0 1 4 0 0 0 0 24");
			assertFalse(settings.isSyncImages());
			assertFalse(settings.isOnlyWifiUpload());
			assertFalse(settings.isContactsUploadEnabled());

			// once Drive is validated, the same command is taken
			settings.setGdriveEnabled(true);
			smsCommand(device, "4711 S Z 1 0 0 0 1 1 0 1 0 1 4 0 0 0 0 24");
			assertTrue(settings.isSyncImages());
			assertTrue(settings.isOnlyWifiUpload());
		} finally {
			device.stop();
		}
	}

	@Test
	public void codeCommandSetsPin() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = connected(device, true);
			smsCommand(device, "4711 S C 2580");
			assertTrue(settings.checkPassword("2580"));
			assertTrue(ServiceLocator.getService(device.app, BackupSettingsApi.class).hasPassword());
		} finally {
			device.stop();
		}
	}
}
