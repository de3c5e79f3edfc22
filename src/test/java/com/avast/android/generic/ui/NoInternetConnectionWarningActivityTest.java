package com.avast.android.generic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import com.avast.android.chilli.StringResourcesModule;
import com.avast.android.dagger.ContextModule;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.Device;
import testapp.SettingsApplication;

/** J21: the warning shows its texts; its settings button opens the wireless settings and closes the warning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsApplication.class)
public class NoInternetConnectionWarningActivityTest {

	@Test
	public void warningOpensWirelessSettings() {
		// the string provider that generic.Application's object graph hands to StringResources
		ObjectGraph.create(new ContextModule(RuntimeEnvironment.getApplication()), new StringResourcesModule()).injectStatics();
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
	}
}
