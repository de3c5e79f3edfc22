package com.avast.android.generic.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.CursorAdapter;
import android.widget.ListView;

import com.avast.android.generic.R;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J15: a notification swiped away from the status bar (DismissReceiver) leaves the notification list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class DismissReceiverTest {
	@Test
	public void dismissedFromStatusBarLeavesTheList() throws Exception {
		Device device = new Device(true);
		try {
			NotificationData finished = new NotificationData(8, "Backup finished");
			finished.setContentTitle("Backup finished");
			ServiceLocator.getService(device.app, NotificationHelper.class).show(finished);
			NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
			// swiped away: Android sends the notification's delete intent
			shadowOf(manager).getAllNotifications().get(0).deleteIntent.send();
			Device.settle();

			FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
			host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AvastNotificationFragment()).commit();
			host.getSupportFragmentManager().executePendingTransactions();
			ListView list = (ListView) host.findViewById(R.id.notification_list);
			for (int i = 0; i < 100 && ((CursorAdapter) list.getAdapter()).getCursor() == null; i++) {
				Thread.sleep(50);
				Device.settle();
			}
			assertEquals(0, ((CursorAdapter) list.getAdapter()).getCursor().getCount());
		} finally {
			device.stop();
		}
	}
}
