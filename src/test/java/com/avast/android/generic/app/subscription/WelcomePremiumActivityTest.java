package com.avast.android.generic.app.subscription;

import static org.junit.Assert.assertEquals;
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

/** J32: once the store stand-in takes payment (set by this test), the purchase is confirmed, premium unlocks and the welcome shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class WelcomePremiumActivityTest {
	@After
	public void unpaid() {
		StoreBillingService.getInstance().setPaid(false);
	}

	@Test
	public void paidPurchaseShowsWelcome() throws Exception {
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
			device.tap("Price monthly: 1.99");
			// the licence confirmation the purchase starts runs as Android runs a started service
			for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
					&& device.shown().getClass() != WelcomePremiumActivity.class;) {
				Intent started = shadowOf(device.app).getNextStartedService();
				if (started != null && started.getComponent() != null
						&& PurchaseConfirmationService.class.getName().equals(started.getComponent().getClassName())) {
					Robolectric.buildService(PurchaseConfirmationService.class, started).create().startCommand(0, 1);
				}
				device.await(100);
			}
			assertEquals(WelcomePremiumActivity.class, device.shown().getClass());
			assertTrue(device.licences.getRequests().contains("/rest/licensing/validate"));
			assertTrue(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}
}
