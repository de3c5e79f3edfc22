package com.avast.android.shepherd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.logging.BytesWithFloat;
import com.avast.logging.ConfigMessage;
import com.avast.logging.Envelope2;
import com.google.protobuf.ByteString;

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

/** J22: on a connectivity change the app fetches the configuration from the stand-in, and the flag its reader sees follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ShepherdDownloadServiceTest {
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
	public void configurationChangesFlag() throws Exception {
		// backup.Application started the configuration (and its first update) as it was created
		shadowOf(device.app).clearStartedServices();
		assertFalse(ShepherdConfig.getInstance().getConfig().isEnabled("new_purchase_screen"));

		device.config.setConfiguration(Envelope2.newBuilder().setConfig(ConfigMessage.newBuilder()
				.addRules(BytesWithFloat.newBuilder().setName(ByteString.copyFromUtf8("new_purchase_screen")).setPercentage(100f)))
				.build().toByteArray(), 3600);
		device.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Device.settle();
		Intent update = shadowOf(device.app).getNextStartedService();
		Robolectric.buildIntentService(ShepherdDownloadService.class, update).create().handleIntent();

		assertTrue(ShepherdConfig.getInstance().getConfig().isEnabled("new_purchase_screen"));
		assertTrue(device.config.requests().size() == 1);
	}
}
