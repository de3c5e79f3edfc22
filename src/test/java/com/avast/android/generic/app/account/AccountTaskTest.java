package com.avast.android.generic.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.avast.android.generic.internet.account.AccountRequestType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J4: register and log in against the account stand-in; failures give the app's own texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class AccountTaskTest {
	private Device device;
	/** The stand-in keeps its accounts for the whole run: a new e-mail for each test. */
	private final String email = "user" + System.nanoTime() + "@example.com";

	@Before
	public void start() throws Exception {
		device = new Device(false);
	}

	@After
	public void stop() {
		device.stop();
	}

	/** Runs a request and returns "connected", or the failure's text. */
	private String run(String email, String password, AccountRequestType type) throws Exception {
		final Context context = device.app;
		final String[] outcome = new String[1];
		AccountTask task = new AccountTask(context) {
			@Override
			protected void onConnected(String username, String password, String userId, String email,
					String sessionToken, String subscriptionStatus, String expires) {
				outcome[0] = userId != null && sessionToken != null ? "connected" : "no session";
			}

			@Override
			protected void onFailed(int error) {
				outcome[0] = context.getString(AccountErrors.message(error));
			}
		};
		task.start(email, password, null, type);
		for (long end = System.currentTimeMillis() + 10000; outcome[0] == null && System.currentTimeMillis() < end;) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return outcome[0];
	}

	@Test
	public void registersThenLogsIn() throws Exception {
		assertEquals("connected", run(email, "secret1", AccountRequestType.REGISTER));
		assertEquals("connected", run(email, "secret1", AccountRequestType.LOGIN));
	}

	@Test
	public void wrongPasswordGivesOwnError() throws Exception {
		run(email, "secret1", AccountRequestType.REGISTER);
		assertEquals("Wrong e-mail or password", run(email, "wrong", AccountRequestType.LOGIN));
	}

	@Test
	public void takenEmailGivesOwnError() throws Exception {
		run(email, "secret1", AccountRequestType.REGISTER);
		assertEquals("An account with this e-mail exists already",
				run(email, "other", AccountRequestType.REGISTER));
	}

	@Test
	public void unreachableServerGivesConnectionError() throws Exception {
		device.accounts.stop();
		assertTrue(run(email, "secret1", AccountRequestType.LOGIN).startsWith("Could not connect"));
	}
}
