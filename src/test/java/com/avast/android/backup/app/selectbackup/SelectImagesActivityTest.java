package com.avast.android.backup.app.selectbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.settings.ItemsToBackupActivity;
import com.avast.android.genericbackup.service.backup.BackupTaskTest;
import com.avast.android.genericbackup.service.upload.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import start.Device;

/** J9: images picked one by one on their select screen are stored, shown again on reopening, and only they are backed up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS-h1200dp")
@LazyApplication(LazyLoad.ON)
public class SelectImagesActivityTest {
	@Test
	public void pickedImageIsStoredShownAgainAndAloneBackedUp() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			device.open(new Intent(device.app, ItemsToBackupActivity.class));
			device.await(2000);
			device.tap("Images (Backup None)");
			device.await(1500);
			tapRow(device, "IMG_0001.jpg");
			assertEquals(SelectionState.SELECTED.ordinal(), settings.getImagesSelection());

			device.shown().finish();
			device.await(200);
			device.tap("Images (Backup Selected)");
			device.await(1500);
			assertTrue(check(device, "IMG_0001.jpg").isChecked());
			assertFalse(check(device, "IMG_0002.jpg").isChecked());

			device.shown().finish();
			device.await(200);
			device.shown().finish();
			device.await(200);
			BackupTaskTest.backUpNow(device);
			assertEquals(1, BackupTaskTest.driveFiles(device, "IMG_0001.jpg").size());
			assertEquals(0, BackupTaskTest.driveFiles(device, "IMG_0002.jpg").size());
		} finally {
			device.stop();
		}
	}

	/** Audio is premium: an unpaid user who ticks all audio or one song is offered premium, and nothing is stored. */
	@Test
	public void audioStaysLockedWhileUnpaid() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			device.open(new Intent(device.app, ItemsToBackupActivity.class));
			device.await(2000);
			device.tap("Audio (Backup None)");
			device.await(1500);
			device.tap("Back up all audio");
			assertTrue(device.describe().contains("Backing up audio is a Premium feature."));
			ShadowDialog.getLatestDialog().cancel();
			Device.settle();
			tapRow(device, "song.mp3");
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(check(device, "song.mp3").isChecked());
			assertEquals(SelectionState.NONE.ordinal(), settings.getAudioSelection());
		} finally {
			device.stop();
		}
	}

	/** The list row that shows this text. */
	public static View row(Device device, String text) {
		View view = Device.find(device.shown().getWindow().getDecorView(), text);
		if (view == null) {
			throw new IllegalStateException("Nothing shows \"" + text + "\"\n" + device.describe());
		}
		while (!(view.getParent() instanceof ListView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	static CheckBox check(Device device, String text) {
		return (CheckBox) row(device, text).findViewById(R.id.check);
	}

	/** A tap on a list row, delivered as the list delivers it. */
	public static void tapRow(Device device, String text) {
		View row = row(device, text);
		ListView list = (ListView) row.getParent();
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		Device.settle();
	}
}
