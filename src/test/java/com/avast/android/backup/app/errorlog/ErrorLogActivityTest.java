package com.avast.android.backup.app.errorlog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.commandresult.MediaType;

import java.util.List;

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

/** J13: an error a backup recorded is listed in the error log with its kind and file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class ErrorLogActivityTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(true);
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void recordedErrorIsListed() throws Exception {
		BackupUploader.insertErrorRecord(DatabaseContract.contentUri, device.app, MediaType.IMAGE.ordinal(),
				"/sdcard/DCIM/Camera/IMG_0001.jpg", "Upload refused", true);
		Activity log = Robolectric.buildActivity(ErrorLogActivity.class).setup().get();
		List<String> texts = null;
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			Device.settle();
			texts = Device.texts(log.getWindow().getDecorView());
			if (texts.contains("Images: /sdcard/DCIM/Camera/IMG_0001.jpg")) {
				break;
			}
		}
		assertTrue(texts.toString(), texts.contains("Images: /sdcard/DCIM/Camera/IMG_0001.jpg"));
		assertTrue(texts.toString(), texts.toString().contains("Upload refused"));
	}
}
