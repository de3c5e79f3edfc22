// Stand-in for the app's backup server, which cannot be had here: an in-process HTTP server on
// 127.0.0.1 (random port) that the app talks to when its server setting
// (DriveServiceFactory.SERVER_URL_SETTING) points at url(). It takes the protobuf bodies of the
// project's message classes, checks the account and token (Accounts), keeps what each account
// sent and answers lists and counts from it:
//   /rest/storage/exchangeCode   ExchangeCodeRequest -> DriveUserResponse (Drive connected)
//   /rest/storage/backup         ScanConfig with the items -> DriveMetadataResponse (keys stored)
//   /rest/storage/get            FileStatus -> DriveUserResponse (Drive token and folder; licence
//                                not valid for audio, video and apps, the kinds kept for premium);
//                                naming a file (the id of a remote restore command): ExtensionDataResponse
//                                with all the account's items
//   /rest/storage/handleError    FileStatus -> DriveUserResponse (error recorded, fresh credential)
//   /rest/storage/clientInfo     ScanConfig -> RestoreStatusResponse (what the account has backed up,
//                                as a sync database snapshot)
//   /rest/listBackupItems/{images,audio,videos,apps,contacts,calls,sms} BackupItemsRequest (backup
//                                engine) or drive.api.ListRequest (settings sync, browsing; fields 4
//                                and 5 are the offset and count of the page) -> ScanReport (a
//                                request that names ids, as a restore of chosen items does, gets
//                                only those)
//   /rest/listBackupItems/all    BackupItemsRequest -> ScanReport
//                                (the item lists also carry the items as the app's lists and restore
//                                read them, and a Drive token of the account for the downloads)
//   /rest/listBackupItems/count  ScanConfig -> CommandResult (counts and sizes)
//   /rest/listBackupItems/devices ScanConfig -> Payload (the account's device; enabled when it holds items)
// (The app's item lists send a ListRequest: its account id and token have the numbers of
// BackupItemsRequest's, so the lists read them as one.)
//   /rest/listBackupItems/settings BackupItemsRequest -> SettingsResult (what is backed up, as a
//                                sync database snapshot)
//   /rest/listBackupItems/devices ScanConfig -> commandresult.Payload (the devices whose id came
//                                with the account's requests)
// A Drive code is a token handed out by the sign-in stand-in (IssuedTokens); the Drive token
// handed back is one for the same Google account, and the folders are made on the Drive stand-in.
package standin;

import com.avast.antitheft.protocol.CredentialInfo;
import com.avast.antitheft.protocol.DriveMetadataResponse;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.antitheft.protocol.DriveUserResponseBuilder;
import com.avast.antitheft.protocol.FileStatus;
import com.avast.antitheft.protocol.ConfigurationBuilder;
import com.avast.antitheft.protocol.ScanConfig;
import com.avast.command.result.backup.info.CommandResult;
import com.avast.command.result.backup.info.CommandResultBuilder;
import com.avast.commandresult.BackupRequest;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.ActivationState;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.DeviceInfo;
import com.avast.commandresult.Payload;
import com.avast.commandresult.PayloadBuilder;
import com.avast.commandresult.DeviceInfo;
import com.avast.commandresult.Payload;
import com.avast.commandresult.PayloadBuilder;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Origin;
import com.avast.commandresult.ScanReport;
import com.avast.commandresult.Report;
import com.avast.commandresult.ReportBuilder;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.protocol.backup.command.result.ContactEntryBuilder;
import com.avast.protocol.backup.model.sms.SmsMessage;
import com.avast.cloud.backup.proto.model.RestoreStatusResponse;
import com.avast.cloud.backup.proto.model.SyncDatabaseSnapshot;
import com.avast.cloud.backup.proto.model.SyncDatabaseSnapshotBuilder;
import com.avast.proto.backup.api.messages.SettingsResult;
import com.avast.proto.client.sync.ExtensionDataResponse;
import com.avast.proto.drive.storage.BackupItemsRequest;
import com.avast.proto.drive.storage.ExchangeCodeRequest;
import com.avast.proto.drive.storage.model.ContactRecord;
import com.avast.proto.drive.storage.model.FileRecord;
import com.avast.proto.drive.storage.model.SmsRecordProto;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackupServer {

	/** What one account sent. */
	public static final class Store {
		public final Map<Long, ContactRecord> contacts = new LinkedHashMap<Long, ContactRecord>();
		public final Map<Long, SmsRecordProto> sms = new LinkedHashMap<Long, SmsRecordProto>();
		public final Map<Long, CallLogEntry> calls = new LinkedHashMap<Long, CallLogEntry>();
		public final Map<String, FileRecord> files = new LinkedHashMap<String, FileRecord>();
		public final List<FileStatus> errors = new ArrayList<FileStatus>();
		public String googleAccount;
		/** The Drive token handed with the item lists (renewed on a credential error report). */
		public String driveToken;
		public final java.util.Set<String> devices = new java.util.LinkedHashSet<String>();
		public final Map<MediaType, String> folders = new EnumMap<MediaType, String>(MediaType.class);
	}

	private final Map<String, Store> stores = new HashMap<String, Store>();
	private final DriveServer drive;
	private HttpServer server;

	/** @param drive the Drive stand-in where the folders of connected accounts are made */
	public BackupServer(DriveServer drive) {
		this.drive = drive;
	}

	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/rest/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					BackupServer.this.handle(exchange);
				} catch (IOException | RuntimeException e) {
					send(exchange, 500, new byte[0]);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return url();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The server address for the app's server setting. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** What the account sent so far (empty when nothing). */
	public synchronized Store store(String accountId) {
		Store store = stores.get(accountId);
		if (store == null) {
			store = new Store();
			stores.put(accountId, store);
		}
		return store;
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		if (!ex.getRequestMethod().equals("POST")) {
			send(ex, 405, new byte[0]);
			return;
		}
		String path = ex.getRequestURI().getPath();
		byte[] body = readAll(ex.getRequestBody());

		if (path.equals("/rest/storage/exchangeCode")) {
			ExchangeCodeRequest req = ExchangeCodeRequest.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			Store store = store(req.getAccountId());
			IssuedTokens.Grant grant = IssuedTokens.lookup(req.getCode());
			DriveUserResponseBuilder response = DriveUserResponse.newBuilder();
			if (grant == null) {
				response.setActive(false).setVerified(false).setCode(401);
			} else {
				store.googleAccount = grant.accountName;
				for (MediaType type : new MediaType[] { MediaType.IMAGE, MediaType.AUDIO, MediaType.VIDEO, MediaType.APK }) {
					if (!store.folders.containsKey(type) && drive != null) {
						store.folders.put(type, drive.createFolder(grant.accountName, type.name()));
					}
				}
				response.setActive(true).setVerified(true).setCode(0);
			}
			reply(ex, response.setTimestamp(System.currentTimeMillis()).build());
		} else if (path.equals("/rest/storage/backup")) {
			ScanConfig req = ScanConfig.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			Store store = store(req.getAccountId());
			noteDevice(store, req);
			ConfigurationBuilder response = DriveMetadataResponse.newBuilder();
			int stored = 0;
			if (req.hasBackupRequest()) {
				ScanReport items = req.getBackupRequest();
				for (ContactRecord c : items.getContactList()) {
					store.contacts.put(c.getId(), c);
					response.addItems("contact/" + c.getId());
					stored++;
				}
				for (SmsRecordProto s : items.getSmsList()) {
					store.sms.put(s.getId(), s);
					response.addItems("sms/" + s.getId());
					stored++;
				}
				for (CallLogEntry c : items.getCallLogList()) {
					store.calls.put(c.getId(), c);
					response.addItems("call/" + c.getId());
					stored++;
				}
				for (FileRecord f : items.getFileList()) {
					String key = f.getMediaType() + "/" + f.getPath();
					store.files.put(key, f);
					response.addItems(key);
					stored++;
				}
			}
			reply(ex, response.setVersion(stored).build());
		} else if (path.equals("/rest/storage/get") || path.equals("/rest/storage/handleError")) {
			FileStatus req = FileStatus.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			Store store = store(req.getAccountId());
			if (path.endsWith("handleError")) {
				store.errors.add(req);
			} else if (req.hasFile()) {
				reply(ex, ExtensionDataResponse.newBuilder().setSyncMessage(readable(list(store, "all", new ArrayList<String>()), store)).build());
				return;
			}
			reply(ex, credential(store, req.hasMediaType() ? req.getMediaType() : MediaType.IMAGE));
		} else if (path.startsWith("/rest/listBackupItems/devices")) {
			ScanConfig req = ScanConfig.parseFrom(body);
			Accounts.Account account = Accounts.check(req.getAccountId(), req.getAuthToken());
			if (account == null) {
				send(ex, 401, new byte[0]);
				return;
			}
			Store store = store(req.getAccountId());
			boolean empty = store.contacts.isEmpty() && store.sms.isEmpty() && store.calls.isEmpty() && store.files.isEmpty();
			PayloadBuilder devices = Payload.newBuilder().setEnabled(!empty);
			if (!empty) {
				devices.addItems(DeviceInfo.newBuilder().setName(account.accountId).setKey(account.accountId)
						.setMessage(req.getAuthToken()).setToken(account.email).setState(ActivationState.ACTIVATED));
			}
			reply(ex, devices.build());
		} else if (path.startsWith("/rest/listBackupItems/count")) {
			ScanConfig req = ScanConfig.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			noteDevice(store(req.getAccountId()), req);
			reply(ex, count(store(req.getAccountId())));
		} else if (path.equals("/rest/storage/clientInfo")) {
			ScanConfig req = ScanConfig.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			noteDevice(store(req.getAccountId()), req);
			reply(ex, RestoreStatusResponse.newBuilder().setDeviceNotFound(false)
					.setSyncDatabase(settings(store(req.getAccountId())).getSyncSettings()).build());
		} else if (path.startsWith("/rest/listBackupItems/settings")) {
			BackupItemsRequest req = BackupItemsRequest.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			reply(ex, settings(store(req.getAccountId())));
		} else if (path.equals("/rest/listBackupItems/devices")) {
			ScanConfig req = ScanConfig.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			Store store = store(req.getAccountId());
			noteDevice(store, req);
			PayloadBuilder devices = Payload.newBuilder().setEnabled(store.googleAccount != null);
			for (String id : store.devices) {
				devices.addItems(DeviceInfo.newBuilder().setName(id).setKey(id).setActive(true));
			}
			reply(ex, devices.build());
		} else if (path.startsWith("/rest/listBackupItems/")) {
			// both request kinds share their field numbers: read as the backup engine's
			BackupItemsRequest req = BackupItemsRequest.parseFrom(body);
			if (!authorised(ex, req.getAccountId(), req.getAuthToken())) {
				return;
			}
			String what = path.substring("/rest/listBackupItems/".length());
			ScanReport report = list(store(req.getAccountId()), what, req.getUrlList());
			if (report != null && !what.equals("all") && req.hasLimit() && req.getLimit() >= 0) {
				report = page(report, req.hasOffset() ? req.getOffset() : 0, req.getLimit());
			}
			if (report == null) {
				send(ex, 404, new byte[0]);
			} else {
				reply(ex, readable(report, store(req.getAccountId())));
			}
		} else {
			send(ex, 404, new byte[0]);
		}
	}

	private boolean authorised(HttpExchange ex, String accountId, String authToken) throws IOException {
		if (Accounts.check(accountId, authToken) == null) {
			send(ex, 401, new byte[0]);
			return false;
		}
		return true;
	}

	/** Drive token and folder of the account, when it has connected Drive. */
	private DriveUserResponse credential(Store store, MediaType type) {
		DriveUserResponseBuilder response = DriveUserResponse.newBuilder()
				.setTimestamp(System.currentTimeMillis());
		if (store.googleAccount == null) {
			return response.setActive(false).setCode(404).build();
		}
		String folder = store.folders.get(type);
		store.driveToken = IssuedTokens.issue(store.googleAccount, "https://www.googleapis.com/auth/drive");
		String token = store.driveToken;
		CredentialInfo info = CredentialInfo.newBuilder()
				.setKind(Origin.GOOGLE_DRIVE)
				.setTitle(token)
				.setDescription(folder != null ? folder : "")
				.setToken(store.driveToken)
				.build();
		// the backup engine reads the routing (storage, token, folder) and the space left, and
		// after an error the fresh credential (token, folder)
		CredentialInfo routing = CredentialInfo.newBuilder().setStorageLocation(Origin.GOOGLE_DRIVE)
				.setAccessToken(token).setToken(token).setFolderId(folder != null ? folder : "").build();
		long available = drive != null ? drive.available(store.googleAccount) : DriveServer.DEFAULT_QUOTA_BYTES;
		if (type == MediaType.AUDIO || type == MediaType.VIDEO || type == MediaType.APK) {
			// the kinds the app keeps for premium: no account holds a valid licence here (the licence stand-in refuses all)
			response.setLicenseValid(false);
		}
		return response.setActive(true).setCode(0).setInfo(info).setRouting(routing).setCredential(routing)
				.setSuccess(true).setStorageOk(available > 0).setAvailableSpace(available).build();
	}

	/**
	 * The items of a kind (or all); when the request names ids (a contact's, an SMS's or a
	 * call's id, a file's name, as {@link #readable} lists them), only those.
	 */
	private static ScanReport list(Store store, String what, List<String> ids) {
		BackupRequest report = ScanReport.newBuilder();
		long count = 0;
		boolean all = what.equals("all");
		if (all || what.equals("contacts")) {
			for (ContactRecord c : store.contacts.values()) {
				if (chosen(ids, String.valueOf(c.getId()))) {
					report.addContact(c);
					count++;
				}
			}
		}
		if (all || what.equals("sms")) {
			for (SmsRecordProto s : store.sms.values()) {
				if (chosen(ids, String.valueOf(s.getId()))) {
					report.addSms(s);
					count++;
				}
			}
		}
		if (all || what.equals("calls")) {
			for (CallLogEntry c : store.calls.values()) {
				if (chosen(ids, String.valueOf(c.getId()))) {
					report.addCallLog(c);
					count++;
				}
			}
		}
		MediaType type = null;
		if (what.equals("images")) {
			type = MediaType.IMAGE;
		} else if (what.equals("audio")) {
			type = MediaType.AUDIO;
		} else if (what.equals("videos")) {
			type = MediaType.VIDEO;
		} else if (what.equals("apps")) {
			type = MediaType.APK;
		} else if (!all && !what.equals("contacts") && !what.equals("sms") && !what.equals("calls")) {
			return null;
		}
		for (FileRecord f : store.files.values()) {
			if ((all || f.getMediaType() == type) && chosen(ids, f.getPath())) {
				report.addFile(f);
				count++;
			}
		}
		return report.setTimestamp(count).build();
	}

	private static boolean chosen(List<String> ids, String id) {
		return ids.isEmpty() || ids.contains(id);
	}

	private static SettingsResult settings(Store store) {
		boolean empty = store.contacts.isEmpty() && store.sms.isEmpty() && store.calls.isEmpty() && store.files.isEmpty();
		SyncDatabaseSnapshotBuilder snapshot = SyncDatabaseSnapshot.newBuilder();
		snapshot.addAllContacts(store.contacts.values());
		for (FileRecord f : store.files.values()) {
			if (f.getMediaType() == MediaType.IMAGE) {
				snapshot.addImages(f);
			} else if (f.getMediaType() == MediaType.AUDIO) {
				snapshot.addAudio(f);
			} else if (f.getMediaType() == MediaType.VIDEO) {
				snapshot.addVideos(f);
			}
		}
		long lastCall = -1L;
		for (Long id : store.calls.keySet()) {
			lastCall = Math.max(lastCall, id);
		}
		long lastSms = -1L;
		for (Long id : store.sms.keySet()) {
			lastSms = Math.max(lastSms, id);
		}
		snapshot.setLastCallId(lastCall).setLastSmsId(lastSms);
		return SettingsResult.newBuilder()
				.setNoDevices(store.googleAccount == null && empty)
				.setBackupItems(!empty)
				.setSyncSettings(snapshot.build())
				.build();
	}

	private static void noteDevice(Store store, ScanConfig req) {
		if (req.hasSettings() && req.getSettings().hasDeviceId() && req.getSettings().getDeviceId().length() > 0) {
			store.devices.add(req.getSettings().getDeviceId());
		}
	}

	/** The items of the list from offset on, at most limit of them (the page the client asks for). */
	private static ScanReport page(ScanReport all, long offset, long limit) {
		List<Object> items = new ArrayList<Object>();
		items.addAll(all.getContactList());
		items.addAll(all.getSmsList());
		items.addAll(all.getCallLogList());
		items.addAll(all.getFileList());
		BackupRequest report = ScanReport.newBuilder();
		for (long i = Math.max(0, offset); i < items.size() && i < offset + limit; i++) {
			Object item = items.get((int) i);
			if (item instanceof ContactRecord) {
				report.addContact((ContactRecord) item);
			} else if (item instanceof SmsRecordProto) {
				report.addSms((SmsRecordProto) item);
			} else if (item instanceof CallLogEntry) {
				report.addCallLog((CallLogEntry) item);
			} else {
				report.addFile((FileRecord) item);
			}
		}
		return report.setTimestamp(all.getTimestamp()).build();
	}

	/**
	 * The items also in the form the app's lists and restore read them (entries, records, groups
	 * and tags): a file's tag has the Drive file id (the label the upload gave it) as its path and
	 * the device path as its version and name (the id the app sends back to restore it), the name
	 * as its source; the title is a Drive token of the account's Google account for downloading
	 * the files.
	 */
	private static ScanReport readable(ScanReport report, Store store) {
		BackupRequest out = report.toBuilder();
		if (store.googleAccount != null) {
			if (store.driveToken == null) {
				store.driveToken = IssuedTokens.issue(store.googleAccount, "https://www.googleapis.com/auth/drive");
			}
			out.setTitle(store.driveToken);
		}
		for (ContactRecord c : report.getContactList()) {
			ContactEntryBuilder entry = ContactEntry.newBuilder().setId(c.getId()).setDisplayName(c.getName());
			for (int i = 0; i < c.getPhoneNumberCount(); i++) {
				entry.addPhone(c.getPhoneNumber(i));
			}
			for (int i = 0; i < c.getEmailCount(); i++) {
				entry.addEmail(c.getEmail(i));
			}
			if (c.hasPhoto()) {
				entry.setPhoto(c.getPhoto());
			}
			out.addEntry(entry.build());
		}
		for (SmsRecordProto s : report.getSmsList()) {
			out.addGroup(SmsMessage.newBuilder().setId(s.getId()).setAddress(s.getAddress()).setDate(s.getDate())
					.setBody(s.getBody()).setIncoming(s.getType() == 1).setContactName(s.getContactName()).build());
		}
		for (CallLogEntry c : report.getCallLogList()) {
			out.addRecord(c.toBuilder().setCallType(c.getType()).setStartTime(c.getDate()).build());
		}
		for (FileRecord f : report.getFileList()) {
			ReportBuilder tag = Report.newBuilder().setName(f.getPath()).setPath(f.getLabel()).setVersion(f.getPath()).setSource(f.getName())
					.setSize(f.getSize()).setFormat(f.getMediaType()).setModifiedAt(f.getLastModified());
			if (f.hasThumbnail()) {
				tag.setDigest(f.getThumbnail());
			}
			if (f.hasPackageName()) {
				tag.setChecksum(f.getPackageName()).setFlags(f.getVersionCode()).setMimeType(f.getName());
			}
			out.addTag(tag.build());
		}
		return out.build();
	}

	private static CommandResult count(Store store) {
		long[] counts = new long[MediaType.values().length];
		long[] sizes = new long[MediaType.values().length];
		for (FileRecord f : store.files.values()) {
			counts[f.getMediaType().ordinal()]++;
			sizes[f.getMediaType().ordinal()] += f.getSize();
		}
		CommandResultBuilder result = CommandResult.newBuilder();
		boolean empty = store.contacts.isEmpty() && store.sms.isEmpty() && store.calls.isEmpty() && store.files.isEmpty();
		result.setNoDevice(store.googleAccount == null && empty);
		result.setNoBackup(empty);
		result.setContactsCount(store.contacts.size());
		result.setSmsCount(store.sms.size());
		result.setCallsCount(store.calls.size());
		result.setImagesCount(counts[MediaType.IMAGE.ordinal()]).setImagesSize(sizes[MediaType.IMAGE.ordinal()]);
		result.setAudioCount(counts[MediaType.AUDIO.ordinal()]).setAudioSize(sizes[MediaType.AUDIO.ordinal()]);
		result.setVideosCount(counts[MediaType.VIDEO.ordinal()]).setVideosSize(sizes[MediaType.VIDEO.ordinal()]);
		result.setAppsCount(counts[MediaType.APK.ordinal()]).setAppsSize(sizes[MediaType.APK.ordinal()]);
		return result.build();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		return out.toByteArray();
	}

	private static void reply(HttpExchange ex, MessageLite message) throws IOException {
		ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
		send(ex, 200, message.toByteArray());
	}

	private static void send(HttpExchange ex, int status, byte[] data) throws IOException {
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		if (data.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(data);
			out.close();
		}
	}
}
