package com.avast.android.backup.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.avast.android.backup.R;
import com.avast.android.generic.AccountSettings;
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
 * J4 through the screens (AccountTaskTest covers the requests and their texts): an account
 * created from Home is kept by the account server, and disconnecting on the account settings
 * screen clears it; a wrong password shows the app's own error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SettingsAccountActivityTest {
	private static Device home() throws Exception {
		Device device = new Device(true);
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		device.tap("Tap to set up your account");
		return device;
	}

	private static void type(int field, String text) {
		((TextView) ShadowDialog.getLatestDialog().findViewById(field)).setText(text);
	}

	@Test
	public void registerThenDisconnect() throws Exception {
		Device device = home();
		try {
			AccountSettings settings = ServiceLocator.getService(device.app, AccountSettings.class);
			device.tap("Create account");
			type(R.id.email, "new@example.com");
			type(R.id.password, "secret12");
			type(R.id.password_confirm, "secret12");
			device.tap("Create account");
			assertTrue(device.await(() -> settings.hasAccount(), 10000));
			assertEquals("new@example.com", settings.getEmail());
			assertNotNull(Accounts.login("new@example.com", "secret12"));

			device.open(new Intent(device.app, SettingsAccountActivity.class));
			device.tap("Account");
			device.tap("Disconnect");
			assertFalse(settings.hasAccount());
		} finally {
			device.stop();
		}
	}

	@Test
	public void wrongPasswordShowsOwnError() throws Exception {
		Accounts.register(Device.GOOGLE_ACCOUNT, "secret12");
		Device device = home();
		try {
			device.tap("Log in");
			type(R.id.password, "wrongpass");
			device.tap("Log in");
			String error = "Wrong e-mail or password";
			assertTrue(device.await(() -> error.equals(ShadowToast.getTextOfLatestToast()), 10000));
			assertFalse(ServiceLocator.getService(device.app, AccountSettings.class).hasAccount());
		} finally {
			device.stop();
		}
	}
}
