package com.avast.android.generic.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.avast.android.backup.service.CentralService;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.C2dmHelper;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.Accounts;
import start.Device;

/** J18: the push registration that the app's service receives reaches the account server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class C2dmAchievedTaskTest {
	@Test
	public void registrationReachesAccountServer() throws Exception {
		Device device = new Device(true);
		try {
			String email = "push" + System.nanoTime() + "@example.com";
			Accounts.Account account = Accounts.register(email, "secret1");
			((AccountSettings) ServiceLocator.getService(device.app, PrimarySettings.class)).saveAccount(device.app, email, "secret1",
					account.accountId, email, account.authToken, null, null);

			Intent achieved = new Intent(C2dmHelper.ACTION_ACHIEVED).setClass(device.app, CentralService.class)
					.putExtra("registration", "push-registration-42");
			CentralService service = Robolectric.buildService(CentralService.class, achieved).create().startCommand(0, 1).get();
			for (long end = System.currentTimeMillis() + 10000; device.accounts.messages().isEmpty()
					&& System.currentTimeMillis() < end;) {
				Thread.sleep(20);
				Device.settle();
			}
			assertEquals(1, device.accounts.messages().size());
			assertTrue(new String(device.accounts.messages().get(0), StandardCharsets.ISO_8859_1).contains("push-registration-42"));
			assertEquals("push-registration-42", ((AccountSettings) ServiceLocator.getService(device.app, SecondarySettings.class)).getC2dmId());
			for (long end = System.currentTimeMillis() + 5000; !shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end;) {
				Thread.sleep(20);
				Device.settle();
			}
			assertTrue(shadowOf(service).isStoppedBySelf());
		} finally {
			device.stop();
		}
	}
}
