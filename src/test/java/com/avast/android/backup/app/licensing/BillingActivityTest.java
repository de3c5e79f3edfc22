package com.avast.android.backup.app.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.shepherd.ShepherdDownloadService;
import com.avast.logging.BytesWithFloat;
import com.avast.logging.ConfigMessage;
import com.avast.logging.Envelope2;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.Device;

/** J25: with the new purchase screen turned on by the remote configuration, the purchase flow's buy button opens it
 * with the offers; buying there with the store stand-in ends unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BillingActivityTest {
	@Test
	public void remoteConfigurationTurnsNewScreenOn() throws Exception {
		Device device = new Device(true);
		try {
			device.config.setConfiguration(Envelope2.newBuilder().setConfig(ConfigMessage.newBuilder()
					.addRules(BytesWithFloat.newBuilder().setName(ByteString.copyFromUtf8("new_purchase_screen")).setPercentage(100f)))
					.build().toByteArray(), 3600);
			device.launch();
			device.tap("I agree");
			device.tap("Skip");
			device.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			Device.settle();
			for (Intent started; (started = shadowOf(device.app).getNextStartedService()) != null;) {
				if (started.getComponent() != null && ShepherdDownloadService.class.getName().equals(started.getComponent().getClassName())) {
					Robolectric.buildIntentService(ShepherdDownloadService.class, started).create().handleIntent();
				}
			}
			device.tap("Get Premium");
			device.await(2000);
			device.tap("Get Premium");
			assertEquals(BillingActivity.class, device.await(3000).getClass());
			String screen = device.describe();
			assertTrue(screen, screen.contains("EUR 1.99 per month") && screen.contains("EUR 14.99 per year"));
			device.tap("Buy");
			device.await(2000);
			assertEquals("You cancelled the purchase.", ShadowToast.getTextOfLatestToast());
			assertFalse(PremiumHelper.isLicensed(device.app));
		} finally {
			device.stop();
		}
	}
}
