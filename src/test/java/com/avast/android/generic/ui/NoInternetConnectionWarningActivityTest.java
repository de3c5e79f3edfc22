package com.avast.android.generic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import start.Device;

/** J21: the warning shows its texts; its settings button opens the wireless settings and closes the warning. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class NoInternetConnectionWarningActivityTest {
	@Test
	public void warningOpensWirelessSettings() throws Exception {
		Device device = new Device(false);
		try {
			NoInternetConnectionWarningActivity activity = Robolectric.buildActivity(NoInternetConnectionWarningActivity.class).setup().get();
			Device.settle();
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			String texts = Device.texts(dialog.getWindow().getDecorView()).toString();
			assertTrue(texts, texts.contains("No internet connection"));
			assertTrue(texts, texts.contains("The device is not connected to the internet. Check the connection settings."));

			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			Device.settle();
			assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
			assertTrue(activity.isFinishing());
		} finally {
			device.stop();
		}
	}
}
