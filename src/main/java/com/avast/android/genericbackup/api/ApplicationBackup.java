/*
 * Converts device data (contacts, files and apps, calls and SMS) into protobuf records appended to
 * a BackupRequest, and wraps the storage REST calls that post protobuf bytes through the inherited
 * postRequest or postRequestWithConfig and parse the replies. addContacts and addCallRecords cast
 * the Context to BackupService and load duplicate-id maps keyed by local record id, so they only
 * work when called from that service. The request methods take the account id and auth token
 * either from AccountSettings or from a ClientInfo, and newRequestBuilder prefills the common
 * fields shared by the count and client-info calls.
 */
package com.avast.android.genericbackup.api;

import android.content.Context;
import android.os.Build;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.internet.exception.NetworkException;
import com.avast.android.generic.util.CallLogRecord;
import com.avast.android.generic.util.CallRecord;
import com.avast.android.generic.util.ContactInfo;
import com.avast.android.generic.util.SmsRecord;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.AudioBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.ImageBackupItem;
import com.avast.android.genericbackup.backup.VideoBackupItem;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.antitheft.protocol.DriveApi;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.antitheft.protocol.ErrorCode;
import com.avast.proto.drive.storage.ExchangeCodeRequest;
import com.avast.proto.drive.storage.ExchangeCodeRequestBuilder;
import com.avast.antitheft.protocol.FileStatusBuilder;
import com.avast.proto.drive.storage.BackupItemsRequest;
import com.avast.proto.drive.storage.BackupItemsRequestBuilder;
import com.avast.antitheft.protocol.ScanConfig;
import com.avast.command.result.backup.info.CommandResult;
import com.avast.cloud.backup.proto.model.RestoreStatusResponse;
import com.avast.commandresult.BackupRequest;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.CallLogEntryBuilder;
import com.avast.proto.drive.storage.model.ContactRecord;
import com.avast.proto.drive.storage.model.ContactRecordBuilder;
import com.avast.commandresult.DataRequestType;
import com.avast.proto.drive.storage.model.FileRecord;
import com.avast.proto.drive.storage.model.FileRecordBuilder;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.ScanReport;
import com.avast.proto.drive.storage.model.SmsRecordProto;
import com.avast.proto.drive.storage.model.SmsRecordProtoBuilder;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ApplicationBackup extends DriveServiceFactory {

	/**
	 * Adds one contact record per usable entry to req; the duplicate map is loaded once for the
	 * whole list and looked up by contact id, and a context that is not a BackupService makes the
	 * cast throw ClassCastException.
	 */
	public static void addContacts(Context context, List<ContactInfo> contactsSet,
			BackupRequest req) {
		BackupService service = (BackupService) context;
		Map<Long, Long> duplicateMap = BackupUploader.getDuplicateMap(service.getBackupUri(),
				6, context);

		for (ContactInfo c : contactsSet) {
			String name = c.getName();
			List<String> phones = c.getPhoneNumbers();
			List<String> emails = c.getEmails();

			// Ignore contacts without name or (phone numbers, emails)
			if (name == null || (phones.size() <= 0 && emails.size() <= 0)) {
				continue;
			}
			ContactRecordBuilder builder = ContactRecord.newBuilder();
			builder.setId(c.getId());
			builder.setName(name != null ? name : "");
			for (String p : phones) {
				// Null entries become empty strings rather than being dropped, so the record keeps
				// the same count of numbers as the contact.
				builder.addPhoneNumber(p != null ? p : "");
			}
			for (String e : emails) {
				builder.addEmail(e != null ? e : "");
			}

			// The duplicate id is set only when the map holds an entry for this contact's id;
			// otherwise the field is left unset.
			if (duplicateMap.get(c.getId()) != null) {
				builder.setDuplicateId(duplicateMap.get(c.getId()));
			}
			if (c.getPhoto() != null) {
				// ByteString.copyFrom copies the photo bytes into the record.
				builder.setPhoto(ByteString.copyFrom(c.getPhoto()));
			}
			builder.setType(c.getType());
			req.addContact(builder.build());
		}
	}

	/**
	 * Builds one file record from a backup item, filling app fields for AppBackupItem and extra
	 * media fields for audio, image or video items, then adds it to req; excludingPaths shapes the
	 * stored path through getNameWithPlaceholder.
	 */
	public static void addBackupItem(Context context, BackupItem bi, MediaType type,
			BackupRequest req, List<String> excludingPaths) {
		FileRecordBuilder builder = FileRecord.newBuilder();

		// basic data
		builder.setPid(bi.getRecordId());// pid
		builder.setPath(bi.getNameWithPlaceholder(excludingPaths));
		builder.setSize(bi.getSize(false));
		builder.setLastModified(bi.getModifiedTime());
		// The content type is guessed from the file name's extension; a null path or a name the
		// JDK's table does not recognise gives null, which is stored as an empty string.
		String contentType = bi.getPath() != null ? URLConnection.guessContentTypeFromName(bi.getPath()) : null;
		builder.setContentType(contentType != null ? contentType : ""); // content type

		// metadata
		builder.setMediaType(type);
		builder.setMetadata(bi.getMetadata(false));

		if (bi instanceof AppBackupItem) {
			AppBackupItem abi = (AppBackupItem) bi;
			// App records are named by their label rather than a file name; each optional string
			// field is set only when the item supplies a non-null value.
			builder.setName(abi.getAppLabel());

			if (abi.getPackageName() != null) {
				builder.setPackageName(abi.getPackageName());
			}
			if (abi.getVersionName() != null) {
				builder.setVersionName(abi.getVersionName());
			}
			// A version code below 0 is treated as absent, so 0 and above are sent and -1 is not.
			if (abi.getVersionCode() > -1) {
				builder.setVersionCode(abi.getVersionCode());
			}
			if (abi.getInstallerPackage() != null) {
				builder.setInstallerPackage(abi.getInstallerPackage());
			}
			if (abi.getSignature() != null) {
				builder.setSignature(abi.getSignature());
			}
			if (abi.getLabel() != null) {
				builder.setLabel(abi.getLabel());
			}
			if (abi.getDataDir() != null) {
				builder.setDataDir(abi.getDataDir());
			}

			// These four values are copied unconditionally, with no presence check.
			builder.setMarketId(abi.getMarketId());
			builder.setMinSdkVersion(abi.getMinSdkVersion());
			builder.setMaxSdkVersion(abi.getMaxSdkVersion());
			builder.setTargetSdkVersion(abi.getTargetSdkVersion());
		} else {
			// For every non-app item getFile() must be non-null here, or this throws
			// NullPointerException.
			builder.setName(bi.getFile().getName());
			if (bi.getLabel() != null) {
				builder.setLabel(bi.getLabel());
			}
		}

		// ensureDrawable runs first so getImageBytes can return the thumbnail; clearCache is
		// called only after the bytes have been copied into the record.
		bi.ensureDrawable(context);
		if (bi.getImageBytes() != null) {
			builder.setThumbnail(ByteString.copyFrom(bi.getImageBytes()));
		}
		bi.clearCache();

		if (bi instanceof AudioBackupItem) {
			String album = ((AudioBackupItem) bi).getAlbum();
			String artist = ((AudioBackupItem) bi).getArtist();
			int duration = ((AudioBackupItem) bi).getDuration();
			int track = ((AudioBackupItem) bi).getTrackNumber();

			if (album != null) {
				builder.setAlbum(album);
			}
			if (artist != null) {
				builder.setArtist(artist);
			}
			// Durations and track numbers of 0 or less are left unset.
			if (duration > 0) {
				builder.setDuration(duration);
			}
			if (track > 0) {
				builder.setTrack(track);
			}
		} else if (bi instanceof ImageBackupItem) {
			String date = ((ImageBackupItem) bi).getDate();
			String dir = ((ImageBackupItem) bi).getDirectory();

			if (date != null) {
				builder.setDate(date);
			}
			if (dir != null) {
				builder.setDirectory(dir);
			}
		} else if (bi instanceof VideoBackupItem) {
			String alb = ((VideoBackupItem) bi).getAlbum();
			String art = ((VideoBackupItem) bi).getArtist();
			String dat = ((VideoBackupItem) bi).getDate();
			int dur = ((VideoBackupItem) bi).getDuration();

			if (alb != null) {
				builder.setAlbum(alb);
			}
			if (art != null) {
				builder.setArtist(art);
			}
			if (dat != null) {
				builder.setDate(dat);
			}
			if (dur > 0) {
				builder.setDuration(dur);
			}
		}

		// Build item
		builder.build();

		req.addFile(builder);
	}

	/**
	 * Splits a mixed list by runtime type into SMS and call-log records; an entry of any other
	 * CallRecord subtype is skipped. Two duplicate maps are loaded once, one for calls and one for
	 * SMS, both keyed by record id.
	 */
	public static void addCallRecords(Context context, List<CallRecord> callRecords,
			BackupRequest req) {
		BackupService service = (BackupService) context;
		Map<Long, Long> duplicateMapCall = BackupUploader.getDuplicateMap(service.getBackupUri(),
				4, context);
		Map<Long, Long> duplicateMapSms = BackupUploader.getDuplicateMap(service.getBackupUri(),
				5, context);

		for (CallRecord sr : callRecords) {
			if (sr instanceof SmsRecord) {
				SmsRecord sms = (SmsRecord) sr;
				SmsRecordProtoBuilder srcb = SmsRecordProto.newBuilder();
				srcb = srcb.setId(sms.id);
				srcb = srcb.setDate(sms.date);
				srcb = srcb.setType(sms.type);
				// Null address, contact name and body are sent as empty strings.
				srcb = srcb.setAddress(sms.address != null ? sms.address : "");
				srcb = srcb.setContactName(sms.contactName != null ? sms.contactName : "");
				srcb = srcb.setBody(sms.body != null ? sms.body : "");
				if (duplicateMapSms.get(sms.id) != null) {
					srcb.setDuplicateId(duplicateMapSms.get(sms.id));
				}

				req.addSms(srcb.build());
			} else if (sr instanceof CallLogRecord) {
				CallLogRecord cr = (CallLogRecord) sr;
				CallLogEntryBuilder clrb = CallLogEntry.newBuilder();
				clrb = clrb.setId(cr.id);
				clrb = clrb.setDate(cr.date);
				clrb = clrb.setType(cr.type);
				// Null number and contact name are sent as empty strings, like the SMS branch
				// above.
				clrb = clrb.setNumber(cr.number != null ? cr.number : "");
				clrb = clrb.setContactName(cr.contactName != null ? cr.contactName : "");
				clrb = clrb.setDuration(cr.duration);
				if (duplicateMapCall.get(cr.id) != null) {
					clrb.setDuplicateId(duplicateMapCall.get(cr.id));
				}

				req.addCallLog(clrb.build());
			}
		}
	}

	/**
	 * Shared by the three storage calls: credentials and protocol version 1 are always set, while
	 * the error code, media type and file are set only when non-null and the size only when
	 * non-zero; growing is sent only together with a file name.
	 */
	private static FileStatusBuilder buildFileStatus(AccountSettings mAccountSettings,
			ErrorCode errorCode, MediaType type, long fileSize, String file, boolean growing) {
		FileStatusBuilder fileBuilder = com.avast.antitheft.protocol.FileStatus.newBuilder();
		fileBuilder.setAuthToken(mAccountSettings.getAuthToken());
		fileBuilder.setAccountId(mAccountSettings.getAccountId());
		fileBuilder.setProtocolVersion(1);

		if (errorCode != null) {
			fileBuilder.setErrorCode(errorCode);
		}
		if (fileSize != 0L) {
			fileBuilder.setFileSize(fileSize);
		}
		if (type != null) {
			fileBuilder.setMediaType(type);
		}
		if (file != null) {
			fileBuilder.setFile(file);
			fileBuilder.setGrowing(growing);
		}
		return fileBuilder;
	}

	public static byte[] getStorageItem(Context context, AccountSettings mAccountSettings,
			long itemPid, MediaType type) throws NetworkException, IOException {
		// itemPid travels through buildFileStatus's fileSize argument, so it lands in the size
		// field and a pid of 0 is not sent at all.
		return postRequest(context, mAccountSettings, "/rest/storage/get",
				buildFileStatus(mAccountSettings, null, type, itemPid, null, false).build()
						.toByteArray());
	}

	public static byte[] fetchFile(Context context, AccountSettings mAccountSettings, String file)
			throws NetworkException, IOException {
		// Asks for a file by name instead of by id: size 0 and null type leave those fields unset.
		return postRequest(context, mAccountSettings, "/rest/storage/get",
				buildFileStatus(mAccountSettings, null, null, 0L, file, false).build().toByteArray());
	}

	public static byte[] sendErrorReport(Context context, AccountSettings mAccountSettings,
			ErrorCode errorCode, MediaType type, String file, boolean growing)
			throws NetworkException, IOException {
		// growing reaches the request only when file is non-null, because buildFileStatus sets it
		// alongside the file name.
		return postRequest(context, mAccountSettings, "/rest/storage/handleError", buildFileStatus(mAccountSettings, errorCode, type, 0L, file,
				growing).build().toByteArray());
	}

	public static byte[] sendBackup(Context context, AccountSettings mAccountSettings, ScanConfig sc,
			NetworkConfig networkConfig) throws NetworkException, IOException {
		// The only call here that passes the caller's NetworkConfig; the ScanConfig is serialised
		// as it stands.
		return postRequestWithConfig(context, mAccountSettings, "/rest/storage/backup", sc.toByteArray(),
				networkConfig);
	}

	/**
	 * Lists stored items of one category; the request credentials come from ci, while
	 * mAccountSettings is only handed on to postRequest.
	 */
	public static ScanReport listBackupItems(Context context, AccountSettings mAccountSettings,
			DataRequestType type, String[] urls, boolean forceRefresh, ClientInfo ci,
			boolean useExcludePaths) throws NetworkException, IOException {
		BackupItemsRequestBuilder builder = BackupItemsRequest.newBuilder();
		builder.setAccountId(ci.accountId);
		builder.setAuthToken(ci.authToken);
		builder.setRequestType(type);
		builder.setOffset(-1L);
		builder.setLimit(-1L);
		builder.setForceRefresh(forceRefresh);
		builder.setUseExcludePaths(useExcludePaths);
		// A null or empty urls array adds no URLs.
		if (urls != null && urls.length > 0) {
			for (String url : urls) {
				builder.addUrl(url);
			}
		}

		String uri = "";

		// Picks the endpoint suffix from the type, e.g. GET_APKS posts to
		// "/rest/listBackupItems/apps"; any other type throws RuntimeException before a request is
		// sent.
		switch (type) {
		case GET_CALLS: {
			uri = "calls";
			break;
		}
		case GET_SMS: {
			uri = "sms";
			break;
		}
		case GET_CONTACTS: {
			uri = "contacts";
			break;
		}
		case GET_VIDEOS: {
			uri = "videos";
			break;
		}
		case GET_AUDIO: {
			uri = "audio";
			break;
		}
		case GET_IMAGES: {
			uri = "images";
			break;
		}
		case GET_APKS: {
			uri = "apps";
			break;
		}
		default: {
			throw new RuntimeException("Get type " + type + " is not supported");
		}
		}

		// ScanReport.parseFrom throws an IOException subtype when the reply bytes are not a valid
		// message.
		return ScanReport.parseFrom(postRequest(context, mAccountSettings, "/rest/listBackupItems/" + uri, builder.build()
				.toByteArray()));
	}

	/**
	 * Like listBackupItems but posts to the "all" endpoint with only credentials and the
	 * exclude-paths flag, so no type, offset, limit, refresh flag or URLs are sent.
	 */
	public static ScanReport listAllBackupItems(Context context, AccountSettings accountSettings,
			ClientInfo ci, boolean useExcludePaths) throws NetworkException, IOException {
		BackupItemsRequestBuilder builder = BackupItemsRequest.newBuilder();
		builder.setAccountId(ci.accountId);
		builder.setAuthToken(ci.authToken);
		builder.setUseExcludePaths(useExcludePaths);
		return ScanReport.parseFrom(postRequest(context, accountSettings, "/rest/listBackupItems/all", builder.build().toByteArray()));
	}

	/**
	 * creates a request builder prefilled with important and common params for
	 * the communication with web
	 */
	public static DriveApi newRequestBuilder(ClientInfo clientInfo) {

		final DriveApi builder = ScanConfig.newBuilder();
		final String accountId = clientInfo.accountId;
		builder.setPlatformName("ANDROID");
		// Language is the default locale's language code, e.g. "en", and the OS version is the SDK
		// level as a string, e.g. "30".
		String systemLanguage = Locale.getDefault().getLanguage();
		builder.setLanguage(systemLanguage);
		builder.setAccountId(accountId);
		builder.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
		builder.setAuthToken(clientInfo.authToken);
		builder.setProtocolVersion(1);
		return builder;
	}

	public static CommandResult countBackupItems(Context context, AccountSettings accountSettings,
			ClientInfo clientInfo, boolean useExcludePaths) throws NetworkException, IOException {
		// countBackupItems and sendClientInfo build the same request, adding only the
		// exclude-paths flag, and differ only in endpoint and reply type.
		final DriveApi builder = newRequestBuilder(clientInfo);
		builder.setUseExcludePaths(useExcludePaths);
		return CommandResult
				.parseFrom(postRequest(context, accountSettings, "/rest/listBackupItems/count", builder.build().toByteArray()));
	}

	public static RestoreStatusResponse sendClientInfo(Context context, AccountSettings accountSettings,
			ClientInfo clientInfo, boolean useExcludePaths) throws NetworkException, IOException {
		final DriveApi builder = newRequestBuilder(clientInfo);
		builder.setUseExcludePaths(useExcludePaths);
		return RestoreStatusResponse
				.parseFrom(postRequest(context, accountSettings, "/rest/storage/clientInfo", builder.build().toByteArray()));
	}

	public static DriveUserResponse exchangeCode(Context context, String code)
			throws NetworkException, IOException {
		ExchangeCodeRequestBuilder builder = ExchangeCodeRequest.newBuilder();
		// Credentials come from the service locator rather than a parameter, and the same
		// AccountSettings is handed to postRequest.
		final AccountSettings accountSettings = ServiceLocator.getService(context,
				AccountSettings.class);
		builder.setAccountId(accountSettings.getAccountId());
		builder.setAuthToken(accountSettings.getAuthToken());
		builder.setCode(code);
		builder.setProtocolVersion(1);
		return DriveUserResponse.parseFrom(postRequest(context, accountSettings,
				"/rest/storage/exchangeCode", builder.build().toByteArray()));
	}
}
