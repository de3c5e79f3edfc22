package com.avast.android.generic.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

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
	public void recoveryCodeHoldsUntilItsTimeout() {
		settings.putString("enctempaccesscode", AccountSettings.encode(AccountSettings.hash("9876".getBytes())));
		settings.putLong("tempaccesscodetimeouttime", System.currentTimeMillis() + 60000);
		settings.commit();
		assertTrue(settings.matchesAlternatePin("9876"));
		assertFalse(settings.matchesAlternatePin("1234"));
		settings.putLong("tempaccesscodetimeouttime", System.currentTimeMillis() - 1);
		settings.commit();
		assertFalse(settings.matchesAlternatePin("9876"));
	}
}
