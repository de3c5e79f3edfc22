package com.avast.android.generic.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.avast.android.backup.notification.BackupContactsImagesActivity;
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

/** J15: the app's notifications are listed; one opens its intent and is deleted, "clear all" deletes the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class AvastNotificationFragmentTest {
	private static int waitForCount(ListView list, int count) throws InterruptedException {
		for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() != count); i++) {
			Thread.sleep(50);
			Device.settle();
		}
		return list.getAdapter().getCount();
	}

	private static ListView showList(FragmentActivity host) {
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AvastNotificationFragment()).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		return (ListView) host.findViewById(R.id.notification_list);
	}

	@Test
	public void openDeleteAndClearAll() throws Exception {
		Device device = new Device(true);
		try {
			NotificationHelper helper = ServiceLocator.getService(device.app, NotificationHelper.class);
			NotificationData advisory = new NotificationData(7, "Back up your photos");
			advisory.setContentTitle("Back up your photos");
			advisory.setContentIntent(AvastPendingIntent.create(new Intent("intent.action.BACKUP_CONTACTS_IMAGES_TAPPED")
					.setClass(device.app, BackupContactsImagesActivity.class), true));
			advisory.addFlags(Notification.FLAG_AUTO_CANCEL);
			helper.show(advisory);
			NotificationData finished = new NotificationData(8, "Backup finished");
			finished.setContentTitle("Backup finished");
			helper.show(finished);

			FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
			ListView list = showList(host);
			assertEquals(2, waitForCount(list, 2));
			assertTrue(Device.texts(list).contains("Back up your photos"));

			shadowOf(device.app).clearNextStartedActivities();
			int first = Device.texts(list.getChildAt(0)).contains("Back up your photos") ? 0 : 1;
			list.performItemClick(list.getChildAt(first), first, list.getItemIdAtPosition(first));
			Device.settle();
			Intent opened = shadowOf(device.app).getNextStartedActivity();
			assertEquals(BackupContactsImagesActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals("intent.action.BACKUP_CONTACTS_IMAGES_TAPPED", opened.getAction());
			// the list opened again holds only the other one
			host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
			list = showList(host);
			assertEquals(1, waitForCount(list, 1));
			assertTrue(Device.texts(list).contains("Backup finished"));
			host.findViewById(R.id.notification_clear_all).performClick();
			assertEquals(0, waitForCount(list, 0));
		} finally {
			device.stop();
		}
	}
}
