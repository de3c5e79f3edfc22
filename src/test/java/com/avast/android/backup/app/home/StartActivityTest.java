package com.avast.android.backup.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.avast.android.backup.app.wizard.EulaWizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J1: the launcher intent through the real Application reaches the EULA; no certificate, no way on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class StartActivityTest {
	@Test
	public void firstLaunchShowsEula() throws Exception {
		Device device = new Device(true);
		try {
			assertEquals(EulaWizardActivity.class, device.launch().getClass());
			assertTrue(device.describe().contains("I agree"));
		} finally {
			device.stop();
		}
	}

	@Test
	public void withoutCertificateShowsInvalidSignatures() throws Exception {
		Device device = new Device(false);
		try {
			device.launch();
			assertTrue(device.describe().contains("not signed by its maker"));
		} finally {
			device.stop();
		}
	}
}
