package com.avast.android.billing.internal.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J29: the forced licence confirmation asks the licence server, which refuses: the app stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class PurchaseConfirmationServiceTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(false);
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void confirmationKeepsAppUnpaid() throws Exception {
		final PurchaseConfirmationService service = Robolectric.buildService(PurchaseConfirmationService.class).create().get();
		final Intent forced = new Intent().putExtra("forced", true);
		Thread worker = new Thread(() -> service.onHandleIntent(forced));
		worker.start();
		for (long end = System.currentTimeMillis() + 20000; worker.isAlive() && System.currentTimeMillis() < end;) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(worker.isAlive());
		assertTrue(device.licences.getRequests().contains("/rest/licensing/listValidLicenses"));
		Intent last = null;
		for (Intent sent : shadowOf(device.app).getBroadcastIntents()) {
			if ("com.avast.android.generic.ACTION_LICENSING_UPDATE".equals(sent.getAction())) {
				last = sent;
			}
		}
		assertEquals(LicensingError.INVALID.ordinal(), last.getIntExtra("reason", -1));
		assertFalse(ServiceLocator.get(device.app, AccountSettings.class).isPremium());
	}
}
