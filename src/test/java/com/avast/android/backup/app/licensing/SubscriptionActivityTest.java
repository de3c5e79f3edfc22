package com.avast.android.backup.app.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.flowmaker.purchase.PurchaseFlowBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/**
 * J25 (with J26's Home trigger): Home's "Get Premium" opens the purchase flow, its buy button the
 * purchase screen with the licence server's offers; the store stand-in ends the purchase unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SubscriptionActivityTest {
	@Test
	public void storePurchaseEndsUnpaid() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.tap("Get Premium");
			assertEquals(PurchaseFlowBActivity.class, device.await(2000).getClass());
			device.tap("Get Premium");
			assertEquals(SubscriptionActivity.class, device.await(3000).getClass());
			assertTrue(device.licences.getRequests().contains("/rest/licensing/listOffers"));
			String screen = device.describe();
			assertTrue(screen, screen.contains("1.99 per month") && screen.contains("14.99 per year"));

			device.tap("1.99 per month");
			device.await(2000);
			assertEquals("You cancelled the purchase.", ShadowToast.getTextOfLatestToast());
			assertEquals(SubscriptionActivity.class, device.shown().getClass());
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}
}
