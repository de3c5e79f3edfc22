package com.avast.android.generic.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.avast.android.generic.R;
import com.avast.android.generic.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Device;

/** J15: a notification the app shows is listed (stored by its provider) and "clear all" deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.avast.android.backup.Application.class)
public class AvastNotificationFragmentTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(false);
	}

	@After
	public void stop() {
		device.stop();
	}

	private static int waitForCount(ListView list, int count) throws InterruptedException {
		for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() != count); i++) {
			Thread.sleep(50);
			Device.settle();
		}
		return list.getAdapter().getCount();
	}

	@Test
	public void listedNotificationIsClearedByClearAll() throws Exception {
		NotificationData data = new NotificationData(7, "Backup finished");
		data.setContentTitle("Backup finished");
		data.setContentText("12 files backed up");
		ServiceLocator.getService(device.app, NotificationHelper.class).show(data);

		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AvastNotificationFragment()).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		ListView list = (ListView) host.findViewById(R.id.notification_list);
		assertEquals(1, waitForCount(list, 1));
		assertTrue(Device.texts(host.getWindow().getDecorView()).contains("Backup finished"));

		host.findViewById(R.id.notification_clear_all).performClick();
		assertEquals(0, waitForCount(list, 0));
	}
}
