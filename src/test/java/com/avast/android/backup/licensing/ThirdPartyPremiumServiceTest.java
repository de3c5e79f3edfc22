package com.avast.android.backup.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.avast.android.billing.PremiumResult;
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

/** J30: without a partner id the service consumes no third-party licence; premium stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ThirdPartyPremiumServiceTest {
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
	public void noPartnerIdConsumesNothing() {
		ThirdPartyPremiumService service = Robolectric.buildService(ThirdPartyPremiumService.class, new Intent()).create().get();
		assertEquals(PremiumResult.NO_PARTNER_ID, service.consumeLicense());
		assertTrue(device.licences.getRequests().isEmpty());
		assertFalse(ServiceLocator.get(device.app, AccountSettings.class).isPremium());
	}
}
