package com.avast.android.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.PremiumHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J28: the offer sold on the web opens the web shop page that the licence server gives for that product. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class WebPurchaseActivityTest {
	@Test
	public void webOfferOpensShopPageOfProduct() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.tap("Get Premium");
			device.await(2000);
			device.tap("Get Premium");
			device.await(3000);
			device.tap("Lifetime premium for 29.99");
			assertEquals(WebPurchaseActivity.class, device.await(2000).getClass());
			assertTrue(device.licences.getRequests().contains("/rest/licensing/getWebPurchaseRedirectUrl"));
			WebView page = (WebView) device.shown().findViewById(IdResources.webPurchaseWebView);
			assertEquals(device.licences.getUrl() + "/web-purchase/backup.premium.lifetime?provider=4",
					shadowOf(page).getLastLoadedUrl());
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}
}
