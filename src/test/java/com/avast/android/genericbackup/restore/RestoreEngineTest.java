package com.avast.android.genericbackup.restore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BackedUp;
import com.avast.android.backup.app.browsebackup.BrowseBackupActivity;
import com.avast.android.backup.service.CentralService;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.CallType;
import com.avast.commandresult.MediaType;
import com.avast.proto.drive.storage.model.ContactRecord;
import com.avast.proto.drive.storage.model.FileRecord;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import standin.IssuedTokens;
import start.Device;

/** J12: restoring from the browse screen puts deleted contacts, SMS, calls and an image back, or only the chosen ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class RestoreEngineTest {
	private Device device;
	private BackedUp backedUp;
	private ContentResolver resolver;
	private File image;

	@Before
	public void start() throws Exception {
		device = new Device(true);
		backedUp = new BackedUp(device);
		resolver = device.app.getContentResolver();
		resolver.delete(ContactsContract.Data.CONTENT_URI, null, null);
		resolver.delete(ContactsContract.RawContacts.CONTENT_URI, null, null);
		resolver.delete(ContactsContract.Contacts.CONTENT_URI, null, null);
		resolver.delete(Uri.parse("content://sms"), null, null);
		resolver.delete(CallLog.Calls.CONTENT_URI, null, null);
		image = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
		image.delete();
	}

	@After
	public void stop() {
		device.stop();
	}

	private boolean has(Uri uri, String column, String value) {
		try (Cursor c = resolver.query(uri, null, column + "=?", new String[] { value }, null)) {
			return c != null && c.getCount() > 0;
		}
	}

	/** Restore all on the browse screen, confirmed; the service gets the restore as Android would start it. */
	private void restoreAll() throws Exception {
		final Activity browse = device.open(new Intent(device.app, BrowseBackupActivity.class));
		assertTrue(BackedUp.waitFor(() -> browse.findViewById(R.id.b_restoreAll).isEnabled()));
		device.tap("Restore all");
		device.tap("Restore all");
		runRestore();
	}

	/** The service gets the restore that the screen asked for, as Android would start it. */
	private void runRestore() {
		Intent run;
		while ((run = shadowOf(device.app).getNextStartedService()) != null && !"com.avast.android.backup.app.RUN_RESTORE".equals(run.getAction())) {
		}
		Robolectric.buildService(CentralService.class, run).create().startCommand(0, 1);
	}

	/** Chooses the listed item with the name, restores the chosen one, confirmed, and waits until the restore ends. */
	private void restoreChosen(String name) throws Exception {
		assertTrue(BackedUp.waitFor(() -> Device.find(device.shown().getWindow().getDecorView(), name) != null));
		device.tap(name);
		device.tap("Restore selected (1)");
		device.tap("Restore selected (1)");
		runRestore();
		assertTrue(notices(), BackedUp.waitFor(() -> notices().contains("Restore finished")));
	}

	/**
	 * The restored file is handed to the media scanner; the restore ends once the scan completes or
	 * after the engine's 30 s wait (the host's scanner reports no completion).
	 */
	private void assertRestoreEndsWithMediaScan() throws Exception {
		assertTrue(BackedUp.waitFor(40000, () -> !RestoreTask.isRunning()));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().toString(),
				ShadowMediaScannerConnection.getSavedPaths().contains(image.getAbsolutePath()));
	}

	/** The texts of the app's notifications. */
	private String notices() {
		StringBuilder out = new StringBuilder();
		for (android.app.Notification n : shadowOf((android.app.NotificationManager) device.app
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			out.append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(": ")
					.append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
		}
		return out.toString();
	}

	@Test
	public void restoresDeletedItems() throws Exception {
		restoreAll();
		assertTrue(BackedUp.waitFor(() -> image.length() == backedUp.imageContent.length && has(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "+420601000001")));
		assertArrayEquals(backedUp.imageContent, Files.readAllBytes(image.toPath()));
		assertTrue(has(Uri.parse("content://sms"), "body", "Hello from Alice Smith"));
		assertTrue(has(ContactsContract.Data.CONTENT_URI, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Alice Smith"));
		assertRestoreEndsWithMediaScan();
	}

	@Test
	public void restoresOnlyTheChosenContact() throws Exception {
		backedUp.store.contacts.put(2L, ContactRecord.newBuilder().setId(2).setName("Bob Jones").addPhoneNumber("+420601000002").build());
		BackedUp.browse(device, R.id.r_contacts, "Contacts");
		restoreChosen("Bob Jones");
		assertTrue(has(ContactsContract.Data.CONTENT_URI, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Bob Jones"));
		assertFalse(has(ContactsContract.Data.CONTENT_URI, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Alice Smith"));
	}

	@Test
	public void restoresOnlyTheChosenCall() throws Exception {
		backedUp.store.calls.put(2L, CallLogEntry.newBuilder().setId(2).setDate(1700000100000L).setType(CallType.OUTGOING)
				.setNumber("+420601000002").setContactName("Bob Jones").setDuration(120).build());
		BackedUp.browse(device, R.id.r_calls, "Calls");
		restoreChosen("Bob Jones");
		assertTrue(has(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "+420601000002"));
		assertFalse(has(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "+420601000001"));
	}

	@Test
	public void refusedDownloadShowsError() throws Exception {
		FileRecord record = backedUp.store.files.get("IMAGE/" + BackedUp.IMAGE);
		backedUp.store.files.put("IMAGE/" + BackedUp.IMAGE, record.toBuilder().setLabel("no-such-file").build());
		restoreAll();
		assertTrue(notices(), BackedUp.waitFor(() -> notices().contains("Restore failed")));
		assertTrue(notices(), notices().contains("Restore failed: The file IMG_0001.jpg was not found on Google Drive"));
	}

	@Test
	public void refusedDriveTokenIsReportedAndRenewed() throws Exception {
		backedUp.store.driveToken = IssuedTokens.issue(Device.GOOGLE_ACCOUNT, "https://www.googleapis.com/auth/drive");
		IssuedTokens.invalidate(backedUp.store.driveToken);
		restoreAll();
		assertTrue(notices(), BackedUp.waitFor(() -> image.length() == backedUp.imageContent.length));
		assertEquals(1, backedUp.store.errors.size());
		assertEquals(MediaType.IMAGE, backedUp.store.errors.get(0).getMediaType());
		assertRestoreEndsWithMediaScan();
	}

	@Test
	public void restoredCallKeepsItsDateAndDuration() throws Exception {
		backedUp.store.files.clear();
		restoreAll();
		assertTrue(notices(), BackedUp.waitFor(() -> notices().contains("Restore finished")));
		CallLogEntry call = backedUp.store.calls.get(1L);
		try (Cursor c = resolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null)) {
			assertTrue(c.moveToFirst());
			assertEquals(call.getDate(), c.getLong(c.getColumnIndexOrThrow(CallLog.Calls.DATE)));
			assertEquals(call.getDuration(), c.getLong(c.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
		}
	}

	@Test
	public void resumedRestoreDownloadsOnlyTheFilesNotYetRestored() throws Exception {
		File second = new File(image.getParentFile(), "IMG_0002.jpg");
		second.delete();
		backedUp.store.files.put("IMAGE/DCIM/Camera/IMG_0002.jpg", backedUp.store.files.get("IMAGE/" + BackedUp.IMAGE).toBuilder()
				.setPath("//1//DCIM/Camera/IMG_0002.jpg").setName("IMG_0002.jpg").build());
		BackupSettings settings = ServiceLocator.getService(device.app, BackupSettings.class);
		settings.putLong("successfulRestore_r1", 4);
		settings.commit();
		Robolectric.buildService(CentralService.class, new Intent("com.avast.android.backup.app.RUN_RESTORE")
				.putExtra("extensionDataSmsUid", "r1")).create().startCommand(0, 1);
		assertTrue(notices(), BackedUp.waitFor(40000, () -> notices().contains("Restore finished")));
		assertEquals(backedUp.imageContent.length, second.length());
		assertFalse(image.exists());
	}

	@Test
	public void contactSharingOneOfTwoNumbersIsRestored() throws Exception {
		ContentValues raw = new ContentValues();
		raw.put(ContactsContract.RawContacts.DELETED, 0);
		long rawId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
		for (String number : new String[] { "+420601000001", "+420601000002" }) {
			ContentValues phone = new ContentValues();
			phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
			phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
			resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
		}
		backedUp.store.contacts.put(1L, ContactRecord.newBuilder().setId(1).setName("Alice Smith").addPhoneNumber("+420601000001")
				.addPhoneNumber("+420601000003").build());
		backedUp.store.files.clear();
		restoreAll();
		assertTrue(notices(), BackedUp.waitFor(() -> notices().contains("Restore finished")));
		assertTrue(has(ContactsContract.Data.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, "+420601000003"));
	}
}
