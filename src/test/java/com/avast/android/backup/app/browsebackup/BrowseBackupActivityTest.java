package com.avast.android.backup.app.browsebackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.avast.android.backup.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/**
 * J11: the browse screen counts what the backup server holds, each kind's list shows its items,
 * and a long press shows an item's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BrowseBackupActivityTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(true);
		new BackedUp(device);
	}

	@After
	public void stop() {
		device.stop();
	}

	private String shown() {
		return String.join("\n", Device.texts(device.shown().getWindow().getDecorView()));
	}

	@Test
	public void listsWhatWasBackedUp() throws Exception {
		BackedUp.browse(device, R.id.r_contacts, "Contacts");
		assertEquals(BrowseContactsActivity.class, device.shown().getClass());
		assertTrue(shown(), BackedUp.waitFor(() -> shown().contains("Alice Smith")));
	}

	@Test
	public void longPressShowsContactDetails() throws Exception {
		BackedUp.browse(device, R.id.r_contacts, "Contacts");
		assertTrue(shown(), BackedUp.waitFor(() -> shown().contains("Alice Smith")));

		device.hold("Alice Smith");
		String shown = device.describe();
		String dialog = shown.substring(shown.indexOf("Dialog:"));
		assertTrue(dialog, dialog.contains("Alice Smith\n  Phone number\n  +420601000001\n  Email\n  alice.smith@example.com"));
	}
}
