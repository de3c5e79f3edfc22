package com.avast.android.backup.app.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J2: agreeing to the EULA is remembered and the next launch skips it; disagreeing closes and stores nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class EulaWizardActivityTest {
	@Test
	public void agreeStoresItAndSecondLaunchSkipsEula() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			assertEquals(WizardStepOneActivity.class, device.tap("I agree").getClass());
			assertTrue(ServiceLocator.getService(device.app, AccountSettings.class).getBoolean("eulaDone2", false));
			assertEquals(WizardStepOneActivity.class, device.launch().getClass());
		} finally {
			device.stop();
		}
	}

	@Test
	public void disagreeClosesWithNothingStored() throws Exception {
		Device device = new Device(true);
		try {
			device.launch();
			assertTrue(device.tap("I disagree").isFinishing());
			assertFalse(PreferenceManager.getDefaultSharedPreferences(device.app).contains("eulaDone2"));
			assertEquals(EulaWizardActivity.class, device.launch().getClass());
		} finally {
			device.stop();
		}
	}
}
