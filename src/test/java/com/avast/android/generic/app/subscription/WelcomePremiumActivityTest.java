package com.avast.android.generic.app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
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
 * J32: once the store stand-in takes payment (set by this test), the purchase is confirmed, premium
 * unlocks and the welcome shows; a purchase the store does not hold is refused.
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
			confirm(device, WelcomePremiumActivity.class);
			assertEquals(WelcomePremiumActivity.class, device.shown().getClass());
			assertTrue(device.licences.getRequests().contains("/rest/licensing/validate"));
			assertTrue(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}

	@Test
	public void purchaseTheStoreDoesNotHoldStaysLocked() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			// a purchase the app claims but the store never took payment for
			String claimed = "{\"orderId\":\"made-up.1\",\"packageName\":\"com.avast.android.backup\",\"productId\":"
					+ "\"backup.premium.monthly\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"made-up-token\"}";
			new PurchaseStore(device.app, BillingInternal.getContentUri())
					.savePurchaseState("made-up.1", new FreeGrantRequest("subs", claimed, ""), null, true);
			PurchaseConfirmationService.startForced(device.app);
			confirm(device, null);
			assertTrue(device.licences.getRequests().contains("/rest/licensing/validate"));
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}

	/** Runs the licence confirmation that the app starts, as Android runs a started service, until the screen shows. */
	private static void confirm(Device device, Class<?> screen) throws Exception {
		for (long end = System.currentTimeMillis() + (screen != null ? 20000 : 5000); System.currentTimeMillis() < end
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
