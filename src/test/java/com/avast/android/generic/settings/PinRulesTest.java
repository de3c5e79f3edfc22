package com.avast.android.generic.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryHelper;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the PIN rules of the account settings. */
@RunWith(RobolectricTestRunner.class)
public class PinRulesTest {
	private final AccountSettings settings = ServiceLocator.getService(RuntimeEnvironment.getApplication(),
			AccountSettings.class);

	@Test
	public void lockOnlyWithProtectionAndOwnPin() {
		settings.setProtectionEnabled(true);
		assertFalse(settings.hasPinLock());
		settings.setPin("1234");
		assertTrue(settings.hasPinLock());
		settings.setProtectionEnabled(false);
		assertFalse(settings.hasPinLock());
	}

	@Test
	public void setPinMatchesOnlyItself() {
		settings.setPin("1234");
		assertTrue(settings.checkPassword("1234"));
		assertFalse(settings.checkPassword("0000"));
		assertFalse(settings.checkPassword("12345"));
		assertFalse(settings.checkPassword(null));
	}

	@Test
	public void recoveryCodeHoldsWhileTheRecoveryIsOpen() {
		String code = PasswordRecoveryHelper.initiate(RuntimeEnvironment.getApplication());
		assertTrue(settings.matchesAlternatePin(code));
		// setting a new PIN closes the recovery
		PasswordRecoveryHelper.setStatus(RuntimeEnvironment.getApplication(), PasswordRecoveryStatus.UNINITIATED);
		assertFalse(settings.matchesAlternatePin(code));
	}
}
