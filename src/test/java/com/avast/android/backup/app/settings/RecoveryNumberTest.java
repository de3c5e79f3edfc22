package com.avast.android.backup.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ViewIds;
import com.avast.android.genericbackup.BackupSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/** J9: the recovery number asked for on the backup settings screen is stored and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class RecoveryNumberTest {
	/** The phone on the settings screen, account connected (J4's part: set here), the number typed and saved. */
	public static BackupSettings enter(Device device, String number) throws Exception {
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		BackupSettings settings = ServiceLocator.getService(device.app, BackupSettings.class);
		settings.saveAccount(device.app, "owner", "secret", "account-1", Device.GOOGLE_ACCOUNT, "session", null, null);
		device.open(new Intent(device.app, BackupSettingsActivity.class));
		device.tap("Recovery number");
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(ViewIds.recovery_number)).setText(number);
		device.tap("Save");
		return settings;
	}

	@Test
	public void chosenNumberIsStoredAndReadBack() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = enter(device, "+420601000009");
			assertEquals("+420601000009", settings.getString("tempaccesscoderecoverynumber", null));
			device.open(new Intent(device.app, BackupSettingsActivity.class));
			assertTrue(device.describe(), device.describe().contains("+420601000009"));
		} finally {
			device.stop();
		}
	}

	@Test
	public void numberTooShortIsRefusedAndNotStored() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = enter(device, "60100");
			assertEquals("The number is too short.", ShadowToast.getTextOfLatestToast());
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertNull(settings.getRecoveryNumber());
		} finally {
			device.stop();
		}
	}
}
