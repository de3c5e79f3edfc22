package com.avast.android.backup.app.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import start.Device;
import standin.Accounts;

/**
 * J3 and J5: the setup wizard ends on Home, skipping the account or logging in on the account
 * server; logging in goes on to Google Drive, authorised for the device's Google account and
 * exchanged with the backup server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class WizardTest {
	@Test
	public void skippingTheAccountEndsOnHome() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			assertEquals(HomeActivity.class, device.tap("Skip").getClass());
			assertFalse(ServiceLocator.getService(device.app, BackupSettingsApi.class).hasAccount());
		} finally {
			device.stop();
		}
	}

	@Test
	public void loggingInSetsUpDriveAndEndsOnHome() throws Exception {
		Device device = new Device(true);
		try {
			Accounts.register(Device.GOOGLE_ACCOUNT, "secret12");
			BackupSettingsApi settings = ServiceLocator.getService(device.app, BackupSettingsApi.class);
			device.launch();
			device.tap("I agree");
			device.tap("Log in");
			device.tap("Log in");
			((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("secret12");
			device.tap("Log in");
			assertTrue(device.await(() -> device.shown() instanceof WizardStepTwoActivity, 10000));
			device.tap("Next");
			device.pickAccount(Device.GOOGLE_ACCOUNT);
			assertTrue(device.await(() -> device.shown() instanceof WizardStepThreeActivity, 10000));
			assertTrue(settings.isGDriveEnabled());
			assertEquals(Device.GOOGLE_ACCOUNT, device.backup.store(settings.getAccountId()).googleAccount);
			device.tap("Next");
			assertEquals(HomeActivity.class, device.tap("Finish").getClass());
		} finally {
			device.stop();
		}
	}
}
