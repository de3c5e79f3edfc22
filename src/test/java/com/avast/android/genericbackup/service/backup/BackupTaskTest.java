package com.avast.android.genericbackup.service.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.backup.app.home.HomeFragment;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.backup.ErrorRecord;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import standin.BackupServer;
import start.Device;

/** J7: back up now from Home, on an account registered and a Drive connected through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupTaskTest {

	@Test
	public void contactsSmsCallsAndImagesReachTheServerAndDrive() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = setUp(device);
			settings.setContactsUploadEnabled(true);
			settings.setSmsUploadEnabled(true);
			settings.setCallUploadEnabled(true);
			settings.setImageUploadType(SelectionState.ALL.ordinal());
			settings.commit();
			backUpNow(device);

			BackupServer.Store store = device.backup.store(settings.getAccountId());
			assertEquals(3, store.contacts.size());
			assertEquals(3, store.sms.size());
			assertEquals(3, store.calls.size());
			assertEquals(2, store.files.size());
			assertEquals(2, driveFiles(device, ".jpg").size());
			assertTrue(BackupUploader.getErrorRecords(DatabaseContract.contentUri, device.app).isEmpty());
		} finally {
			device.stop();
		}
	}

	/** From Home: registers the account on its stand-in and connects Drive with the device's Google account. */
	public static BackupSettingsApi setUp(Device device) throws Exception {
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		click(device, "Tap to set up your account");
		click(device, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		List<EditText> fields = new ArrayList<EditText>();
		edits(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
		// the account stand-in keeps its accounts for the whole class: a new address each time
		fields.get(0).setText("owner" + System.nanoTime() + "@example.com");
		for (int i = 1; i < fields.size(); i++) {
			fields.get(i).setText("secret123");
		}
		click(device, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		device.serve(1500);
		HomeActivity home = (HomeActivity) device.shown();
		assertTrue(device.describe().contains("Tap to set up Google Drive"));
		// the Google account picker of the app's Drive authoriser, answered as the user picks the account
		home(device).onGDriveDialogResult(false);
		Device.settle();
		Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent()
				.putExtra(AccountManager.KEY_ACCOUNT_NAME, Device.GOOGLE_ACCOUNT).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
		device.serve(3000);
		BackupSettingsApi settings = ServiceLocator.getService(home, BackupSettingsApi.class);
		assertTrue(settings.isGDriveConfigured());
		return settings;
	}

	/** Taps Home's "Tap to back up now" and lets the app's service work. */
	public static void backUpNow(Device device) throws Exception {
		home(device).onResume();
		Device.settle();
		click(device, "Tap to back up now");
		device.serve(1000);
		for (long end = System.currentTimeMillis() + 60000; BackupTask.isRunning() && System.currentTimeMillis() < end;) {
			device.serve(500);
		}
		device.serve(500);
	}

	static HomeFragment home(Device device) {
		return (HomeFragment) ((HomeActivity) device.shown()).getSupportFragmentManager().findFragmentById(R.id.fragment_home);
	}

	public static List<File> driveFiles(Device device, String suffix) {
		List<File> found = new ArrayList<File>();
		for (File file : device.drive.listFiles(Device.GOOGLE_ACCOUNT)) {
			if (file.getTitle().endsWith(suffix)) {
				found.add(file);
			}
		}
		return found;
	}

	/** Taps the text as a finger would: the view under it that takes clicks. */
	static void click(Device device, String text) {
		View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				? ShadowDialog.getLatestDialog().getWindow().getDecorView() : device.shown().getWindow().getDecorView();
		View view = Device.find(root, text);
		if (view == null) {
			throw new IllegalStateException("Nothing shows \"" + text + "\"\n" + device.describe());
		}
		while (!view.isClickable() && view.getParent() instanceof View) {
			view = (View) view.getParent();
		}
		view.performClick();
		Device.settle();
	}

	private static void edits(View view, List<EditText> out) {
		if (view instanceof EditText) {
			out.add((EditText) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				edits(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
