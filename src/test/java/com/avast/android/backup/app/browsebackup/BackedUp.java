package com.avast.android.backup.app.browsebackup;

import android.app.Activity;
import android.content.Intent;

import com.avast.android.backup.R;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.backup.drive.api.DriveAuth;
import com.avast.backup.drive.api.DriveTransfer;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.CallType;
import com.avast.commandresult.MediaType;
import com.avast.proto.drive.storage.model.ContactRecord;
import com.avast.proto.drive.storage.model.FileRecord;
import com.avast.proto.drive.storage.model.SmsRecordProto;
import com.google.api.client.http.ByteArrayContent;

import java.util.function.BooleanSupplier;

import standin.Accounts;
import standin.BackupServer;
import standin.IssuedTokens;
import start.Device;

/**
 * Test data: an account logged in on the app, Drive connected on the backup server stand-in, and
 * what a backup of the device's made-up contacts, SMS, calls and first image would leave on the
 * stand-ins (the image uploaded to Drive through the app's DriveTransfer).
 */
public final class BackedUp {
	public static final String IMAGE = "DCIM/Camera/IMG_0001.jpg";

	public final BackupServer.Store store;
	public final String imageFileId;
	public final byte[] imageContent = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 };

	public BackedUp(Device device) throws Exception {
		Accounts.Account account = Accounts.register("user" + System.nanoTime() + "@example.com", "secret1");
		ServiceLocator.getService(device.app, AccountSettings.class).saveAccount(device.app, account.email, "secret1",
				account.accountId, account.email, account.authToken, null, null);
		store = device.backup.store(account.accountId);
		store.googleAccount = Device.GOOGLE_ACCOUNT;
		store.folders.put(MediaType.IMAGE, device.drive.createFolder(Device.GOOGLE_ACCOUNT, "IMAGE"));
		String token = IssuedTokens.issue(Device.GOOGLE_ACCOUNT, "https://www.googleapis.com/auth/drive");
		imageFileId = DriveTransfer.upload(DriveAuth.credentialFromToken(token), store.folders.get(MediaType.IMAGE),
				new ByteArrayContent("image/jpeg", imageContent), "image/jpeg", "IMG_0001.jpg", null, null,
				imageContent.length);

		store.contacts.put(1L, ContactRecord.newBuilder().setId(1).setName("Alice Smith").addPhoneNumber("+420601000001")
				.addEmail("alice.smith@example.com").build());
		store.sms.put(1L, SmsRecordProto.newBuilder().setId(1).setDate(1700000000000L).setType(1)
				.setAddress("+420601000001").setContactName("Alice Smith").setBody("Hello from Alice Smith").build());
		store.calls.put(1L, CallLogEntry.newBuilder().setId(1).setDate(1700000000000L).setType(CallType.INCOMING)
				.setNumber("+420601000001").setContactName("Alice Smith").setDuration(60).build());
		store.files.put("IMAGE/" + IMAGE, FileRecord.newBuilder().setPid(1).setPath("//1//" + IMAGE).setName("IMG_0001.jpg")
				.setSize(imageContent.length).setMediaType(MediaType.IMAGE).setContentType("image/jpeg")
				.setLabel(imageFileId).build());
	}

	/** Opens Browse backup as Home does, waits until it counts the row's items, and taps the row (e.g. R.id.r_contacts, "Contacts"). */
	public static void browse(Device device, int row, String title) throws Exception {
		final Activity browse = device.open(new Intent(device.app, BrowseBackupActivity.class));
		if (!waitFor(() -> browse.findViewById(row).isEnabled())) {
			throw new AssertionError(device.describe());
		}
		device.tap(title);
	}

	/** Lets the looper and the app's threads run until the condition holds (at most 20 s). */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		return waitFor(20000, condition);
	}

	public static boolean waitFor(long millis, BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Device.settle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}
}
