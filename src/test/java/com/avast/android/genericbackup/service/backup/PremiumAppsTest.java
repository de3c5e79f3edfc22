package com.avast.android.genericbackup.service.backup;

import static org.junit.Assert.assertEquals;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.genericbackup.service.upload.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/**
 * J7: apps are kept for premium by the app's own code: choosing them is refused while unpaid. (The apps scan
 * itself first checks the file system through a root shell, "su" with "ls -l -d" on a file of the app's cache,
 * and wants an Android app user as its owner: on the host it is root, so apps cannot be scanned here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class PremiumAppsTest {

	@Test
	public void appsStayLockedWhileUnpaid() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			PremiumMediaKindsTest.choose(device, R.id.c_apps, "Backing up apps is a Premium feature.");
			assertEquals(SelectionState.NONE.ordinal(), settings.getApkUploadType());
		} finally {
			device.stop();
		}
	}
}
