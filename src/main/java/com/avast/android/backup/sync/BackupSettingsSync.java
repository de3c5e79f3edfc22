/*
 * Synchronizes backup settings with the server and lists backed-up data. For a CentralService,
 * fillChangedSettings builds a settings message holding only the settings changed since the last
 * server sync plus the device id, and sets it on the given DriveApi with app code BU.
 * fillDeviceSettings sets a message with just the device id. Each static list method builds a
 * request, posts its bytes to a /rest/listBackupItems path and parses the reply bytes into the
 * matching result type.
 */
package com.avast.android.backup.sync;

import android.content.Context;

import com.avast.android.backup.service.CentralService;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.internet.drive.DriveException;
import com.avast.android.generic.service.AvastService;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.antitheft.protocol.DriveApi;
import com.avast.proto.drive.api.ListRequest;
import com.avast.proto.drive.api.ListRequestBuilder;
import com.avast.proto.backup.api.messages.SettingsResult;
import com.avast.proto.drive.storage.BackupItemsRequest;
import com.avast.proto.drive.storage.BackupItemsRequestBuilder;
import com.avast.antitheft.protocol.Settings2;
import com.avast.antitheft.protocol.SettingsBuilder;
import com.avast.commandresult.BatteryRestriction;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.Payload;
import com.avast.commandresult.ScanReport;
import com.avast.commandresult.Selection;
import com.avast.commandresult.SizeRestriction;

import java.io.IOException;

public class BackupSettingsSync extends ApplicationBackup {

	/**
	 * Returns true only when at least one changed setting was copied; the message, with the device
	 * id, is still set on api when none changed.
	 */
	@Override
	protected boolean fillChangedSettings(AvastService service, AccountSettings accountSettings, AccountSettings globalSettings, DriveApi api, int attempt, long lastSyncServer) {
		// Starts false and turns true at the first changed setting; it is never reset.
		boolean fieldSet = false;

		// For any other service nothing is set on api and false is returned.
		if (service instanceof CentralService) {
			// The global settings must be a BackupSettings here, or the cast throws
			// ClassCastException.
			BackupSettings settings = (BackupSettings) globalSettings;
			SettingsBuilder request = Settings2.newBuilder();
			// Each block copies one setting only if its stored key changed after lastSyncServer,
			// so unchanged settings stay unset in the request.
			if (settings.wasChangedSince("callUploadEnabled", lastSyncServer)) {
				request.setCallUploadEnabled(settings.isCallUploadEnabled());
				fieldSet = true;
			}
			// Example: if smsUploadEnabled changed after lastSyncServer but callUploadEnabled did
			// not, only the SMS flag is set, and fieldSet becomes true.
			if (settings.wasChangedSince("smsUploadEnabled", lastSyncServer)) {
				request.setSmsUploadEnabled(settings.isSmsUploadEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("contactsUploadEnabled", lastSyncServer)) {
				request.setContactsUploadEnabled(settings.isContactsUploadEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("imageUploadType", lastSyncServer)) {
				// Stored ints map to server selections: 0 to NONE1, 1 to SELECTED, 2 to ALL, and
				// any other value to NONE1, so a stored 5 is sent as NONE1. The audio, video, apk
				// and apk-settings blocks use the same mapping.
				switch (settings.getImageUploadType()) {
					case 0:
						request.setImageUploadType(Selection.NONE1);
						break;
					case 1:
						request.setImageUploadType(Selection.SELECTED);
						break;
					case 2:
						request.setImageUploadType(Selection.ALL);
						break;
					default:
						request.setImageUploadType(Selection.NONE1);
						break;
				}
				fieldSet = true;
			}
			if (settings.wasChangedSince("audioUploadType", lastSyncServer)) {
				switch (settings.getAudioUploadType()) {
					case 0:
						request.setAudioUploadType(Selection.NONE1);
						break;
					case 1:
						request.setAudioUploadType(Selection.SELECTED);
						break;
					case 2:
						request.setAudioUploadType(Selection.ALL);
						break;
					default:
						request.setAudioUploadType(Selection.NONE1);
						break;
				}
				fieldSet = true;
			}
			if (settings.wasChangedSince("videoUploadType", lastSyncServer)) {
				switch (settings.getVideoUploadType()) {
					case 0:
						request.setVideoUploadType(Selection.NONE1);
						break;
					case 1:
						request.setVideoUploadType(Selection.SELECTED);
						break;
					case 2:
						request.setVideoUploadType(Selection.ALL);
						break;
					default:
						request.setVideoUploadType(Selection.NONE1);
						break;
				}
				fieldSet = true;
			}
			if (settings.wasChangedSince("apkUploadType", lastSyncServer)) {
				switch (settings.getApkUploadType()) {
					case 0:
						request.setApkUploadType(Selection.NONE1);
						break;
					case 1:
						request.setApkUploadType(Selection.SELECTED);
						break;
					case 2:
						request.setApkUploadType(Selection.ALL);
						break;
					default:
						request.setApkUploadType(Selection.NONE1);
						break;
				}
				fieldSet = true;
			}
			if (settings.wasChangedSince("apkSettingsUploadType", lastSyncServer)) {
				switch (settings.getApkSettingsUploadType()) {
					case 0:
						request.setApkSettingsUploadType(Selection.NONE1);
						break;
					case 1:
						request.setApkSettingsUploadType(Selection.SELECTED);
						break;
					case 2:
						request.setApkSettingsUploadType(Selection.ALL);
						break;
					default:
						request.setApkSettingsUploadType(Selection.NONE1);
						break;
				}
				fieldSet = true;
			}

			// The remaining blocks copy values directly, except battery level and maximum file
			// size, which are converted below.
			if (settings.wasChangedSince("onlyWifiUpload", lastSyncServer)) {
				request.setOnlyWifiUpload(settings.isOnlyWifiUpload());
				fieldSet = true;
			}
			if (settings.wasChangedSince("callEventEnabled", lastSyncServer)) {
				request.setCallEventEnabled(settings.isCallEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("smsEventEnabled", lastSyncServer)) {
				request.setSmsEventEnabled(settings.isSmsEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("appEventEnabled", lastSyncServer)) {
				request.setAppEventEnabled(settings.isAppEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("bootCompletedEventEnabled", lastSyncServer)) {
				request.setBootCompletedEventEnabled(settings.isBootCompletedEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("powerConnectedEventEnabled", lastSyncServer)) {
				request.setPowerConnectedEventEnabled(settings.isPowerConnectedEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("wifiConnectedEventEnabled", lastSyncServer)) {
				request.setWifiConnectedEventEnabled(settings.isWifiConnectedEventEnabled());
				fieldSet = true;
			}
			if (settings.wasChangedSince("onlyPowerConnectedUpload", lastSyncServer)) {
				request.setOnlyPowerConnectedUpload(settings.isOnlyPowerConnectedUpload());
				fieldSet = true;
			}
			if (settings.wasChangedSince("onlyBatteryLevelUpload", lastSyncServer)) {
				// The stored int is converted with BatteryRestriction.forNumber rather than a
				// switch, so its meaning follows that enum's numbering.
				request.setOnlyBatteryLevelUpload(BatteryRestriction.forNumber(settings.getOnlyBatteryLevelUpload()));
				fieldSet = true;
			}
			if (settings.wasChangedSince("allowRoamingUpload", lastSyncServer)) {
				request.setAllowRoamingUpload(settings.isAllowRoamingUpload());
				fieldSet = true;
			}
			if (settings.wasChangedSince("freezeAppsBackup", lastSyncServer)) {
				request.setFreezeAppsBackup(settings.isFreezeAppsBackup());
				fieldSet = true;
			}
			if (settings.wasChangedSince("cacheDirBackup", lastSyncServer)) {
				request.setCacheDirBackup(settings.isCacheDirBackup());
				fieldSet = true;
			}
			if (settings.wasChangedSince("maxBackupFileSize", lastSyncServer)) {
				// Like the battery level, the stored int goes through SizeRestriction.forNumber.
				request.setMaxBackupFileSize(SizeRestriction.forNumber(settings.getMaxBackupFileSize()));
				fieldSet = true;
			}
			if (settings.wasChangedSince("advancedMode", lastSyncServer)) {
				request.setAdvancedMode(settings.isAdvancedMode());
				fieldSet = true;
			}
			// The device id is set whether or not any field changed, so the message always names
			// the device.
			request.setDeviceId(accountSettings.getDeviceId());
			api.setSettings(request.build());
			// fillDeviceSettings sets the same app code, so both messages are tagged alike.
			api.setAppCode("BU");
		}
		return fieldSet;
	}

	/**
	 * Sets a settings message carrying only the device id, and app code BU, on api for a
	 * CentralService; other services leave api untouched.
	 */
	@Override
	protected boolean fillDeviceSettings(AvastService service, AccountSettings accountSettings, AccountSettings globalSettings, DriveApi api, int attempt) {
		boolean ok = false;

		if (service instanceof CentralService) {

			SettingsBuilder request = Settings2.newBuilder();
			request.setDeviceId(accountSettings.getDeviceId());

			api.setSettings(request.build());
			api.setAppCode("BU");
		}
		return ok;
	}

	/**
	 * List backed up items of {@code type} between {@code afterTime} and {@code beforeTime}
	 *
	 * @param context        application {@code Context}
	 * @param accountSetings account settings
	 * @param type           item type to list
	 * @param afterTime      list items backed up after this time
	 * @param beforeTime     list items backed up before this time
	 * @param forceUpdate    force update flag of the request
	 * @param clientInfo     {@link ClientInfo} for this client
	 * @param waitIfBackup   wait-if-backup flag of the request
	 * @return parsed list response
	 * @throws DriveException Thrown by Api when error occurs
	 * @throws java.io.IOException   Thrown by Api when network problem occurs
	 */
	public static ScanReport listBackupItems(Context context, AccountSettings accountSetings, DataRequestType type,
							   long afterTime, long beforeTime, boolean forceUpdate, ClientInfo clientInfo, boolean waitIfBackup) throws DriveException, IOException {

		// Request fields come from clientInfo and the arguments; the type is also used below to
		// pick the URL path.
		ListRequestBuilder listRequest = ListRequest.newBuilder();
		listRequest.setAccountId(clientInfo.accountId);
		listRequest.setAuthToken(clientInfo.authToken);
		listRequest.setAfterTime(afterTime);
		listRequest.setBeforeTime(beforeTime);
		listRequest.setType(type);
		listRequest.setForceUpdate(forceUpdate);
		listRequest.setWaitIfBackup(waitIfBackup);

		String what;
		// Maps the type to the last path segment, so GET_APKS posts to /rest/listBackupItems/apps;
		// any other type throws RuntimeException before a request is sent.
		switch (type) {
			case GET_IMAGES:
				what = "images";
				break;
			case GET_AUDIO:
				what = "audio";
				break;
			case GET_VIDEOS:
				what = "videos";
				break;
			case GET_APKS:
				what = "apps";
				break;
			case GET_CONTACTS:
				what = "contacts";
				break;
			case GET_CALLS:
				what = "calls";
				break;
			case GET_SMS:
				what = "sms";
				break;
			default:
				throw new RuntimeException("Get type " + type + " is not supported");
		}
		// The serialized request goes to the path chosen above, and the reply bytes are parsed as
		// a ScanReport.
		final byte[] response = postRequest(context, accountSetings, "/rest/listBackupItems/" + what, listRequest.build().toByteArray());

		return ScanReport.parseFrom(response);
	}

	/**
	 * List what the server holds backed up for this device, as the settings to restore locally
	 *
	 * @param context          application {@code Context}
	 * @param accountSetings   account settings
	 * @param clientInfo       {@link ClientInfo} for this client
	 * @param useExcludePaths  exclude-paths flag of the request
	 * @return parsed settings response
	 */
	public static SettingsResult listItems(Context context, AccountSettings accountSetings, ClientInfo clientInfo,
										   boolean useExcludePaths) throws DriveException, IOException {
		// Unlike listBackupItems, this request carries no time range or type; the path is fixed to
		// the settings segment and the reply is parsed as a SettingsResult.
		BackupItemsRequestBuilder builder = BackupItemsRequest.newBuilder();
		builder.setAccountId(clientInfo.accountId);
		builder.setAuthToken(clientInfo.authToken);
		builder.setUseExcludePaths(useExcludePaths);
		return SettingsResult.parseFrom(postRequest(context, accountSetings, "/rest/listBackupItems/settings", builder.build().toByteArray()));
	}

	/**
	 * List devices that have backup items on the server
	 *
	 * @param context        application {@code Context}
	 * @param accountSetings account settings
	 * @return {@code Payload} with the list of devices
	 * @throws DriveException Thrown by Api when error occurs
	 * @throws java.io.IOException   Thrown by Api when network problem occurs
	 */
	public static Payload listDevices(Context context, AccountSettings accountSetings) throws DriveException, IOException {
		// The body is the DriveApi built by createDriveApi for these account settings with a null
		// second argument, serialized to bytes, rather than a list request.
		final byte[] response = postRequest(context, accountSetings, "/rest/listBackupItems/devices", createDriveApi(accountSetings, null).build().toByteArray());

		return Payload.parseFrom(response);
	}

}
