package com.avast.android.generic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.update.FeedbackRequest;

import java.util.List;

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

/** J24: the scheduler's alarm starts the service, which posts the device status message to the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SendGamificationServiceTest {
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
	public void scheduledMessageReachesServer() throws Exception {
		// an account connected as the login flow stores it
		ServiceLocator.getService(device.app, AccountSettings.class).saveAccount(device.app, "user", "secret1", "42",
				"user@example.com", "session", null, null);
		new GamificationScheduler(device.app).schedule();
		AlarmManager alarms = (AlarmManager) device.app.getSystemService(Context.ALARM_SERVICE);
		PendingIntent operation = shadowOf(alarms).getNextScheduledAlarm().operation;
		Intent intent = shadowOf(operation).getSavedIntent();
		Robolectric.buildIntentService(SendGamificationService.class, intent).create().handleIntent();

		List<byte[]> sent = device.accounts.messages();
		assertEquals(1, sent.size());
		FeedbackRequest request = FeedbackRequest.getDefaultInstance().getParserForType().parseFrom(sent.get(0));
		assertEquals("productType", request.getDetails().getEntries(0).getKey());
		assertEquals("67", request.getDetails().getEntries(0).getValue());
		assertTrue(request.hasHeader());
	}
}
