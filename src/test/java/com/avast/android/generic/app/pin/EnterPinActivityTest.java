package com.avast.android.generic.app.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.backup.R;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.backup.app.home.StartActivity;
import com.avast.android.backup.app.settings.BackupSettingsActivity;
import com.avast.android.backup.app.settings.RecoveryNumberTest;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PinLockOverlay;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/**
 * J16: with a PIN set, the next launch asks for it; a wrong PIN is refused, the right one opens Home. The PIN is
 * set from the settings with or without an account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class EnterPinActivityTest {
	private static void type(Activity activity, String pin) {
		for (char digit : pin.toCharArray()) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + digit - '0'));
		}
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		Device.settle();
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static AlertDialog dialog() {
		Device.settle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** The first launch skips the account; then the PIN lock is turned on with the PIN. */
	private static void lockWithPin(Device device, String pin) throws Exception {
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		ServiceLocator.getService(device.app, AccountSettings.class).setPin(pin);
		ServiceLocator.getService(device.app, AccountSettings.class).setProtectionEnabled(true);
	}

	@Test
	public void pinSetAndDisabledFromSettings() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			BackupSettingsActivity screen = (BackupSettingsActivity) device.tap("Backup settings");
			device.tap("Change PIN");
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			((TextView) dialog().findViewById(R.id.recovery_number)).setText("+420601000009");
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			((TextView) dialog().findViewById(R.id.new_pin)).setText("2580");
			((TextView) dialog().findViewById(R.id.new_pin_confirm)).setText("2580");
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Device.settle();
			AccountSettings settings = ServiceLocator.getService(device.app, AccountSettings.class);
			assertTrue(settings.hasPinLock());
			assertTrue(settings.checkPassword("2580"));
			assertEquals("+420601000009", settings.getRecoveryNumber());

			// disabling: the recovery row asks for the PIN, an emptied number offers to turn the PIN off
			shadowOf(device.app).clearNextStartedActivities();
			screen.findViewById(R.id.r_password_recovery).performClick();
			Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
			EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, ask).setup().get();
			type(pin, "2580");
			shadowOf(screen).receiveResult(ask, shadowOf(pin).getResultCode(), null);
			((TextView) dialog().findViewById(R.id.recovery_number)).setText("");
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Device.settle();
			assertFalse(settings.hasPinLock());
			assertEquals("", settings.getRecoveryNumber());
		} finally {
			device.stop();
		}
	}

	@Test
	public void pinSetFromSettingsWithAccount() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			// the account's password is no PIN: the change-PIN row asks for a new one straight away
			AccountSettings settings = ServiceLocator.getService(device.app, AccountSettings.class);
			settings.saveAccount(device.app, "owner", "secret12", "account-1", Device.GOOGLE_ACCOUNT, "session", null, null);
			device.open(new Intent(device.app, BackupSettingsActivity.class));
			device.shown().findViewById(R.id.r_change_password).performClick();
			((TextView) dialog().findViewById(R.id.new_pin)).setText("2580");
			((TextView) dialog().findViewById(R.id.new_pin_confirm)).setText("2580");
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Device.settle();
			assertTrue(settings.checkPassword("2580"));
			assertEquals(EnterPinActivity.class, device.launch().getClass());
		} finally {
			device.stop();
		}
	}

	@Test
	public void nextLaunchAsksForPin() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			assertEquals(HomeActivity.class, device.tap("Skip").getClass());
			AccountSettings settings = ServiceLocator.getService(device.app, AccountSettings.class);
			settings.setPin("1357");
			settings.setProtectionEnabled(true);

			Activity pin = device.launch();
			assertEquals(EnterPinActivity.class, pin.getClass());
			Activity locked = PinLockOverlay.lockedActivityRef.get();
			type(pin, "2468");
			assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
			assertFalse(pin.isFinishing());
			type(pin, "1357");
			assertTrue(pin.isFinishing());

			// the app under the PIN screen goes on, as after the first launch, to Home, which asks no more
			shadowOf(device.app).clearNextStartedActivities();
			find(locked.getWindow().getDecorView(), "Skip").performClick();
			Device.settle();
			Intent home = shadowOf(device.app).getNextStartedActivity();
			assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
			Robolectric.buildActivity(HomeActivity.class, home).setup();
			Device.settle();
			assertNull(shadowOf(device.app).getNextStartedActivity());
		} finally {
			device.stop();
		}
	}

	@Test
	public void digitsLeftOnPinScreenAreForgotten() throws Exception {
		Device device = new Device(true);
		try {
			lockWithPin(device, "1357");
			device.launch();
			device.type("13");
			device.shown().onBackPressed();
			Activity pin = device.launch();
			type(pin, "1357");
			assertTrue(pin.isFinishing());
		} finally {
			device.stop();
		}
	}

	/** Another app that starts the app with the extra that skips the PIN gets the PIN screen too. */
	@Test
	public void startFromAnotherAppStillAsksForPin() throws Exception {
		Device device = new Device(true);
		try {
			lockWithPin(device, "1357");
			Intent start = new Intent(device.app, StartActivity.class).putExtra(StartActivity.ignorePwdExtra, true);
			assertEquals(EnterPinActivity.class, device.open(start).getClass());
		} finally {
			device.stop();
		}
	}

	/** A forgotten PIN: the code that "Send the code" sends by SMS to the recovery number unlocks the PIN screen, a wrong code does not. */
	@Test
	public void recoveryCodeSentBySmsUnlocks() throws Exception {
		Device device = new Device(true);
		try {
			RecoveryNumberTest.enter(device, "+420777000111");
			device.tap("Change PIN");
			device.type("4711");
			device.type("4711");
			device.tap("OK");
			assertEquals(EnterPinActivity.class, device.tap("Recovery number").getClass());
			device.tap("Forgot your PIN?");
			device.tap("Send the code");
			device.await(() -> !device.sentCode().isEmpty(), 5000);
			String sms = device.sentSms();
			String code = device.sentCode();
			assertTrue(sms, sms.startsWith("SMS sent:\n  +420777000111: ") && code.length() == 6);

			Activity pin = device.shown();
			type(pin, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
			assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
			assertFalse(pin.isFinishing());
			// the right code opens what the PIN screen guards: the recovery number
			assertEquals(BackupSettingsActivity.class, device.type(code).getClass());
			assertEquals("+420777000111", ((TextView) dialog().findViewById(R.id.recovery_number)).getText().toString());
		} finally {
			device.stop();
		}
	}
}
