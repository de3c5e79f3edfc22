package com.avast.android.backup.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.settings.BackupSettingsActivity;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Device;
import standin.Accounts;

/**
 * J5 from Home: setting up Google Drive picks the device's Google account and the backup server takes its code;
 * the settings screen's Drive row then shows Drive as configured.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class GDriveConfigurationFragmentTest {
	@Test
	public void homeSetsUpDriveForTheDeviceAccount() throws Exception {
		Accounts.register(Device.GOOGLE_ACCOUNT, "secret12");
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.tap("Tap to set up your account");
			device.tap("Log in");
			((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("secret12");
			device.tap("Log in");
			assertTrue(device.await(() -> settings.hasAccount(), 10000));
			device.tap("Tap to set up Google Drive");
			device.pickAccount(Device.GOOGLE_ACCOUNT);
			assertTrue(device.await(() -> settings.isGDriveEnabled(), 10000));
			assertEquals("Google Drive enabled", ShadowToast.getTextOfLatestToast());
			assertEquals(Device.GOOGLE_ACCOUNT, device.backup.store(settings.getAccountId()).googleAccount);

			// the settings screen's Drive row asks the server where the backup is stored: Google Drive
			device.open(new Intent(device.app, BackupSettingsActivity.class));
			device.shown().findViewById(R.id.r_google_drive_account).performClick();
			assertTrue(device.await(() -> "Google Drive is set up".equals(ShadowToast.getTextOfLatestToast()), 10000));
		} finally {
			device.stop();
		}
	}
}
