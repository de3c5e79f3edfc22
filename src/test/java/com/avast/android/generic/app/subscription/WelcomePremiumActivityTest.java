package com.avast.android.generic.app.subscription;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.stubs.store.StoreBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/**
 * J32: premium stays locked while unpaid: even a purchase that the store stand-in took payment for
 * (set by this test) is refused by the licence server, so no welcome shows and premium is locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class WelcomePremiumActivityTest {
	@After
	public void unpaid() {
		StoreBillingService.getInstance().setPaid(false);
	}

	@Test
	public void paidStorePurchaseRefusedByLicenceServerStaysLocked() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.tap("Get Premium");
			device.await(2000);
			device.tap("Get Premium");
			device.await(3000);
			StoreBillingService.getInstance().setPaid(true);
			device.tap("1.99 per month");
			confirm(device, WelcomePremiumActivity.class);
			assertNotEquals(WelcomePremiumActivity.class, device.shown().getClass());
			assertTrue(device.licences.getRequests().contains("/rest/licensing/validate"));
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}

	/** Runs the licence confirmation that the app starts, as Android runs a started service, until the screen shows. */
	private static void confirm(Device device, Class<?> screen) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end
				&& device.shown().getClass() != screen;) {
			Intent started = shadowOf(device.app).getNextStartedService();
			if (started != null && started.getComponent() != null
					&& PurchaseConfirmationService.class.getName().equals(started.getComponent().getClassName())) {
				Robolectric.buildService(PurchaseConfirmationService.class, started).create().startCommand(0, 1);
			}
			device.await(100);
		}
	}
}
