package com.avast.android.billing.ui.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.backup.app.home.HomeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/**
 * J31 (with J26's promo flow): the promo notification, delivered to the promo provider's receiver
 * while Home is attached, starts the promo flow (PromoActivity), which opens the promo screen; the
 * campaign's offer is not to be had: the screen says so and goes back Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class PromoScreenActivityTest {
	@Test
	public void promoNotificationOpensPromoScreen() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			// no code names the notification's action: it is delivered to the provider's receiver itself
			Field receiver = PromoProvider.class.getDeclaredField("receiver");
			receiver.setAccessible(true);
			((BroadcastReceiver) receiver.get(PromoProvider.getInstance())).onReceive(device.app, new Intent());
			assertEquals(PromoScreenActivity.class, device.await(3000).getClass());
			String screen = device.describe();
			assertTrue(screen, screen.contains("Get it") && screen.contains("Cancel"));
			device.await(3000);
			assertTrue(device.licences.getRequests().contains("/rest/licensing/listOffers"));
			// the licence server lists no offer of the campaign
			assertEquals("The offer is not available.", ShadowToast.getTextOfLatestToast());
			assertEquals(HomeActivity.class, device.shown().getClass());
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}
}
