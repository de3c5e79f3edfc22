package com.avast.android.genericbackup.service.backup;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.avast.android.billing.internal.license.LicenseError;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.calllog.CallLogLoader;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.task.ServiceTask;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.CallLogRecord;
import com.avast.android.generic.util.CallRecord;
import com.avast.android.generic.util.ConnectivityHelper;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SdCardFinder;
import com.avast.android.generic.util.SmsRecord;
import com.avast.android.generic.util.connectivity.RoamingException;
import com.avast.android.generic.util.connectivity.WifiUnavailableException;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupEntry;
import com.avast.android.genericbackup.backup.BackupItemList;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.contacts.ContactsBackup;
import com.avast.android.genericbackup.database.ContactUriBuilder;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;
import com.avast.android.genericbackup.service.BackupScheduler;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.android.genericbackup.service.sync.RestoreCommand;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;
import com.avast.android.reporting.client.ErrorReporter;
import com.avast.backup.drive.api.DriveAuth;
import com.avast.antitheft.protocol.CredentialInfo;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.proto.drive.storage.model.ContactRecord;
import com.avast.commandresult.DataRequestType;
import com.avast.proto.drive.storage.model.FileRecord;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Origin;
import com.avast.cloud.backup.proto.model.RestoreStatusResponse;
import com.avast.commandresult.ScanReport;
import com.avast.commandresult.BackupRequest;
import com.avast.commandresult.SizeRestriction;
import com.avast.cloud.backup.proto.model.SyncDatabaseSnapshot;
import com.avast.commandresult.SystemInfo;
import com.google.api.client.auth.oauth2.Credential;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.SneakyThrows;

@SuppressLint("DefaultLocale")
public class BackupTask extends ServiceTask {
	private static final ErrorReporter log = new ErrorReporter();

	BackupSettings settings = null;
	Context context = null;

	private static String imageFolderId;
	private static String audioFolderId;
	private static String videoFolderId;
	private static String apkFolderId;
	private static Credential credential;

	private Uri backupUri;

	private static boolean restoring = false;
	private static Object restoreLock = new Object();

	private Origin storageType = Origin.INTERNAL;
	private long availableSpace = 0;
	private SdCardFinder sdCardFinder = new SdCardFinder();
	private List<String> sdCardPaths = null;
	boolean cancelled = false;
	private WifiManager wifiManager = null;
	private WifiManager.WifiLock wifiLock = null;

	private BackupListener listener;

	private BroadcastReceiver cancelReceiver = new ReadyReceiver(this);

	@Override
	public void runTask(Context context, String action, Bundle bundle) throws Exception {
		trackEvent("BACKUP_RUN_STARTED");
		if (bundle == null) {
			throw new Exception("No bundle defined for backup task");
		}

		if (bundle.containsKey("reason") == false) {
			throw new Exception("No backup reason given");
		}

		int reasonKey = bundle.getInt("reason", -1);

		BackupReason reason = BackupReason.values()[reasonKey];

		if (RestoreCommand.isRestoreInProgress()) {
			if (listener != null) {
				listener.onFinish();
			}

			trackEvent("BACKUP_RUN_RESTORE_ALREADY_RUNNING");
			return;
		}

		synchronized (stateLock) {
			if (running) {
				if (listener != null) {
					listener.onStart();
				} else {
					if (reason == BackupReason.REASON_MANUAL_DEEP_SCAN
							|| reason == BackupReason.REASON_MANUAL_NO_DEEP_SCAN
							|| reason == BackupReason.REASON_SCHEDULED_DEEP_SCAN
							|| reason == BackupReason.REASON_SCHEDULED_NO_DEEP_SCAN) {
						// don't do anything...
					} else {
						queueReason(reason);
					}
				}

				trackEvent("BACKUP_RUN_BACKUP_ALREADY_RUNNING");
				return;
			}

			unqueueReason(reason);
			running = true;
		}

		BackupNotificationHelper.clearLastIntent();

		try {
			settings = ServiceLocator.getService(context, BackupSettings.class);
			settings.setLastBackupTime(System.currentTimeMillis());
			settings.save();

			this.context = context;

			backupUri = ((BackupService) getService()).getBackupUri();

			BackupUploader.deleteErrorRecords(backupUri, context);

			try {
				wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

				if (wifiManager.isWifiEnabled()) {
					wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "avast! Mobile Backup Task");

					wifiLock.acquire();
				}
			} catch (Exception e) {
				LogUtil.log("AvastBackup", "Can not acquire WIFI lock in backup task", e);

				wifiLock = null;
			}

			getService().onAccountReset();
			getService().onStop();
			if (!settings.isSyncDatabaseValid()) {
				LogUtil.log("AvastBackup", "Sync database not yet valid, starting OK check...");
				fetchAndRestore((BackupService) getService(), reason);
				trackEvent("BACKUP_RUN_SYNC_DB_RESTORED");
			}

			String[] pkgList = null;
			boolean[] updateApk = null;
			boolean[] updateSettings = null;

			if (action != null && !TextUtils.isEmpty(action) && action.equals("com.avast.android.backup.app.RUN_BACKUP_PACKAGE")) {
				pkgList = bundle.getStringArray("pkgList");
				if (pkgList != null && pkgList.length == 0) {
					pkgList = null;
				}

				updateApk = bundle.getBooleanArray("updateApk");
				if (updateApk != null && updateApk.length == 0) {
					updateApk = null;
				}

				updateSettings = bundle.getBooleanArray("updateSettings");
				if (updateSettings != null && updateSettings.length == 0) {
					updateSettings = null;
				}
			}

			List<BackupEntry> pkgs = null;

			if (pkgList != null && pkgList.length != 0) {
				pkgs = new LinkedList<BackupEntry>();

				for (int i = 0; i < pkgList.length; i++) {
					BackupEntry entry = new BackupEntry();
					entry.name = pkgList[i];
					entry.selected = updateApk[i];
					entry.hidden = updateSettings[i];

					pkgs.add(entry);
				}
			}

			BackupScheduler.initScheduleDefaults(getService());

			if (!settings.isAccountConnected()) {
				throw new BackupException("No account connected", ErrorType.CONNECTION);
			}

			checkCancelled();

			Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
			intent.putExtra("status", "starting");

			BackupNotificationHelper.setLastIntent(intent, false);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

			BackupUploader.checkConditions(context, settings, reason);

			sdCardPaths = null;

			registerCancelReceiver();

			if (reason != null && reason == BackupReason.REASON_APP_INSTALLED) {
				SystemClock.sleep(30000);
			}

			backupAll(pkgs, reason);

			int packagesLeft = BackupUploader.countPendingEntries(backupUri, context);
			if (packagesLeft > 0) {
				throw new BackupException("Connection issues occured", ErrorType.NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY);
			}

			BackupRequest builder = ScanReport.newBuilder();
			builder.setProgress(100);
			uploadItem(builder, null, null, null, null, null, reason);

			intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
			intent.putExtra("status", "finished");

			BackupNotificationHelper.setLastIntent(intent, false);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

			if (listener != null) {
				listener.onCancel();
			}

			trackEvent("BACKUP_RUN_DONE");
		} catch (BackupException e) {
			if (listener != null) {
				listener.onEntry(e);
			} else {
				reportBackupError(e, reason);
			}

			trackEvent("BACKUP_RUN_FAILED");

			if (e.getErrorType() == null || e.getErrorType() != ErrorType.NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY) {
				BackupUploader.insertErrorRecord(backupUri, context, -1, "", e.describe(context), e.isPermanent());
			}

			BackupNotificationHelper.showJobError(getService(), e, e.isPermanent());
		} catch (LicenseException e) {
			if (listener != null) {
				listener.onProgress(e);
			}

			getService().onLicenseInvalid();
			BackupUploader.insertErrorRecord(backupUri, context, -1, "",
					context.getString(BackupStrings.licenseInvalidMessage, e.toLocalizedMessage(context)), true);

			trackEvent("BACKUP_RUN_FAILED_INVALID_LICENSE");
		} catch (Throwable e) {

			LogUtil.log("AvastBackup", "Error in backup task", e);

			log.report("Generic error in backup task", e);
			BackupException be = new BackupException(e.getMessage(), ErrorType.GENERIC);

			if (listener != null) {
				listener.onEntry(be);
			} else {
				reportUnexpectedError(e, reason);
			}

			BackupUploader.insertErrorRecord(backupUri, context, -1, "", be.describe(context), be.isPermanent());
			BackupNotificationHelper.showJobError(getService(), be, be.isPermanent());

			trackEvent("BACKUP_RUN_FAILED_THROWABLE");
		} finally {
			unregisterCancelReceiver();

			try {
				if (wifiLock != null) {
					wifiLock.release();
				}
			} catch (Exception e) {
				LogUtil.log("AvastBackup", "Can not release WIFI lock in backup task", e);

				wifiLock = null;
			}

			synchronized (stateLock) {
				running = false;

				if (queuedReasons.size() > 0) {
					BackupReason queuedReason = queuedReasons.remove(0);

					if (queuedReason != null) {
						LogUtil.log("AvastBackup", "Run finished, running queued " + queuedReason);

						Bundle b = new Bundle();
						b.putInt("reason", queuedReason.ordinal());

						getService().startTask("com.avast.android.backup.app.RUN_BACKUP", b);
					}
				}
			}
		}
	}

	private static boolean running = false;
	private static Object stateLock = new Object();

	public static boolean isRunning() {
		synchronized (stateLock) {
			return running;
		}
	}

	private void backupAll(List<BackupEntry> pkgs, BackupReason reason) throws BackupException {
		BackupUploader.checkConditions(context, settings, reason);

		if (pkgs == null) {
			try {
				backupContacts(reason);
			} catch (BackupException e) {
				if (e.getErrorType() == null || e.getErrorType() != ErrorType.CONNECTION) {
					throw e;
				}

				BackupUploader.insertErrorRecord(backupUri, context, 6, MediaType.CONTACT.name(), e.describe(context), e.isPermanent());
			}
		}

		BackupUploader.checkConditions(context, settings, reason);

		if (pkgs == null) {
			try {
				backupCallsAndSms(reason);
			} catch (BackupException e) {
				if (e.getErrorType() == null || e.getErrorType() != ErrorType.CONNECTION) {
					throw e;
				}

				BackupUploader.insertErrorRecord(backupUri, context, 4, MediaType.CALL.name(), e.describe(context), e.isPermanent());
			}
		}

		BackupUploader.checkConditions(context, settings, reason);

		backupFiles(pkgs, reason);
	}

	private void backupContacts(BackupReason reason) throws BackupException {
		if (!shouldFetchType(DataRequestType.GET_CONTACTS, reason)) {
			return;
		}

		boolean securitySuiteInstalled = settings.isContactsBackupEnabled();
		if (securitySuiteInstalled) {
			LogUtil.log("AvastBackup", context, "Backup is querying contacts...");
			List changedContacts = ContactsBackup.collectChangedContacts(backupUri, context, securitySuiteInstalled);
			LogUtil.log("AvastAntiTheft", context,
					"Anti-theft is done querying " + (changedContacts != null ? changedContacts.size() : "0") + " contacts");

			if (changedContacts != null && changedContacts.size() != 0) {
				publishProgress(0, -1, null, 0, BackupCategory.CONTACTS);

				BackupRequest builder = ScanReport.newBuilder();
				ApplicationBackup.addContacts(context, changedContacts, builder);
				uploadItem(builder, null, null, null, null, new ContactsResultListener(this), reason);

				publishProgress(0, -1, null, 0, BackupCategory.CONTACTS);

				if (changedContacts != null) {
					try {
						ContactsBackup.commitContacts(backupUri, context, changedContacts);
						BackupUploader.deleteErrorRecordsOfType(((BackupService) context).getBackupUri(), 6, context);
					} catch (Exception e) {
						log.report("Error in committing changed contacts", e);
						throw new BackupException(e.getMessage(), ErrorType.GENERIC);
					}
				}
			}
		}
	}

	private void backupCallsAndSms(BackupReason reason) throws BackupException {
		if (!shouldFetchType(DataRequestType.GET_CALLS, reason) && !shouldFetchType(DataRequestType.GET_SMS, reason)) {
			return;
		}

		unqueueReason(BackupReason.REASON_CALL_RECEIVED);
		unqueueReason(BackupReason.REASON_NEW_OUTGOING_CALL);
		unqueueReason(BackupReason.REASON_SMS_RECEIVED);

		List<CallRecord> calls = null;

		boolean fetchSms = settings.isSmsBackupEnabled();
		boolean fetchCalls = settings.isCallLogBackupEnabled();
		if (fetchSms || fetchCalls) {
			LogUtil.log("AvastBackup", context, "Anti-theft is querying new call/SMS log...");
			long lastSmsId = settings.getLastSmsSyncId();
			long lastCallId = settings.getLastCallSyncId();
			calls = CallLogLoader.loadRecords(context, -1, lastSmsId, lastCallId, false, fetchSms, fetchCalls);
			LogUtil.log("AvastAntiTheft", context, "Backup is done querying new call/SMS log");

			if (calls.size() != 0) {

				publishProgress(0, -1, null, 0, BackupCategory.SMS_CALLS);

				for (CallRecord call : calls) {
					if (call instanceof SmsRecord) {
						if (((SmsRecord) call).id > lastSmsId) {
							lastSmsId = ((SmsRecord) call).id;
						}
					} else {
						if (((CallLogRecord) call).id > lastCallId) {
							lastCallId = ((CallLogRecord) call).id;
						}
					}
				}

				BackupRequest builder = ScanReport.newBuilder();
				ApplicationBackup.addCallRecords(context, calls, builder);
				uploadItem(builder, null, null, null, null, new SmsCallsResultListener(this), reason);

				publishProgress(0, -1, null, 0, BackupCategory.SMS_CALLS);

				settings.setLastSmsSyncId(lastSmsId);
				settings.setLastCallSyncId(lastCallId);
				settings.save();

				BackupService service = (BackupService) context;

				if (fetchSms) {
					BackupUploader.deleteErrorRecordsOfType(service.getBackupUri(), 5, context);
				}

				if (fetchCalls) {
					BackupUploader.deleteErrorRecordsOfType(service.getBackupUri(), 4, context);
				}
			}
		}
	}

	private void backupFiles(List<BackupEntry> pkgs, BackupReason reason) throws BackupException {
		boolean fetchContacts = settings.isContactsBackupEnabled();

		boolean fetchSms = settings.isSmsBackupEnabled();
		boolean fetchCalls = settings.isCallLogBackupEnabled();

		int imageMode = settings.getImageMode();
		int audioMode = settings.getAudioMode();
		int videoMode = settings.getVideoMode();
		int apkMode = settings.getApkMode();
		int otherMode = settings.getOtherMode();
		boolean backupContacts = settings.shouldBackupContacts();
		boolean backupContactImages = settings.shouldBackupContactImages();
		boolean getQSGrants = settings.shouldGetQsGrants();
		SizeRestriction maxFileSize = SizeRestriction.values()[settings.getMaxBackupFileSize()];

		SelectionState imageSelectionState = SelectionState.values()[imageMode];
		SelectionState audioSelectionState = SelectionState.values()[audioMode];
		SelectionState videoSelectionState = SelectionState.values()[videoMode];
		SelectionState apkSelectionState = SelectionState.values()[apkMode];
		SelectionState otherSelectionState = SelectionState.values()[otherMode];

		boolean shouldUpload;

		if (pkgs != null) {
			shouldUpload = true;
		} else {
			shouldUpload = checkFileSelection(context, imageSelectionState, audioSelectionState, videoSelectionState,
					apkSelectionState, otherSelectionState, settings, reason);
		}

		if (!shouldUpload) {
			return;
		}

		checkCancelled();

		Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
		intent.putExtra("status", "statusInfo");

		BackupNotificationHelper.setLastIntent(intent, false);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

		BackupItemList files = new BackupItemList(context, imageSelectionState, audioSelectionState, videoSelectionState,
				apkSelectionState, otherSelectionState, pkgs, reason);

		Boolean.valueOf(false);

		int itemCount = files.size();
		if (files.size() == 0) {
			return;
		}

		publishProgress(0, -1, null, 0, BackupCategory.FILES);

		boolean spaceChecked = false;

		for (int i = 0; i < itemCount; i++) {
			BackupItem item = files.get(i);

			if (item.getCategory() == MediaType.APK) {
				if (((AppBackupItem) item).hasApkFile() == false) {
					if (!DeviceUtils.isPackageInstalled(getService(), ((AppBackupItem) item).getPackageName())) {
						continue;
					}
				}
			} else {
				if (!item.getFile().exists()) {
					continue;
				}

				if (!item.getFile().canRead()) {
					continue;
				}
			}

			if (!shouldProcessFile(item, settings, context, pkgs)) {
				continue;
			}

			MediaType type = item.getCategory();

			try {
				try {
					item.process();

					item.refresh(context, settings.isRootMode(), type == MediaType.APK ? settings.isAppDataBackupEnabled() : false);
				} catch (Exception e) {
					LogUtil.log("AvastBackup", "Error in creating file", e);

					String msg = e.getMessage();

					if (msg != null)
						if (msg.contains("denied") || msg.contains("libcore.io.ErrnoException") || msg.contains("Command did not return")
								|| msg.contains("Return code is 1")) {
							throw new BackupException("Superuser permission denied", ErrorType.SU_PERMISSION_DENIED);
						}

					log.report("Error in creating file", e);
					throw new BackupException(e.getMessage(), ErrorType.GENERIC);
				}

				BackupUploader.checkConditions(context, settings, reason);

				long l = item.getSize(true);

				if (isSizeCheckNeeded(type) && spaceChecked) {
					if (!Boolean.valueOf(availableSpace - l > 0)) {
						if (!Boolean.valueOf(checkStorageQuota((BackupService) getService(), l, type, reason))) {
							throw new BackupException("Not enough storage", ErrorType.MAX_STORAGE_SIZE_REACHED);
						}

						spaceChecked = true;
					}
				} else {
					if (!Boolean.valueOf(checkStorageQuota((BackupService) getService(), l, type, reason))) {
						throw new BackupException("Not enough storage", ErrorType.MAX_STORAGE_SIZE_REACHED);
					}

					spaceChecked = true;
				}

				BackupUploader.checkConditions(context, settings, reason);

				double itemProgress = percent(files.getMatchedCount() + 1, files.getScannedCount());
				double prevProgress = percent(files.getMatchedCount(), files.getScannedCount());
				BackupRequest builder = ScanReport.newBuilder();
				builder.setProgress((int) itemProgress);

				try {
					uploadItem(builder, item, type, pkgs, new FilesResultListener(this, prevProgress), null, reason);
				} catch (BackupException be) {
					if (be.getErrorType() != null && be.getErrorType() == ErrorType.CONNECTION) {
						String fileName = item.getFileName();

						if (type == MediaType.APK) {
							AppBackupItem appItem = (AppBackupItem) item;
							if (appItem.getLabel() != null) {
								fileName = appItem.getLabel();
							}
						}

						BackupUploader.insertErrorRecord(backupUri, context, type.ordinal(), fileName, be.describe(context), be.isPermanent());
					} else {
						throw be;
					}
				}

				checkCancelled();

				intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
				intent.putExtra("itemProgress", (int) itemProgress);
				intent.putExtra("status", "running");

				BackupNotificationHelper.setLastIntent(intent, false);
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

				availableSpace -= l;

				files.incrementMatchedCount();

				if (fetchContacts != settings.isContactsBackupEnabled() || fetchSms != settings.isSmsBackupEnabled()
						|| fetchCalls != settings.isCallLogBackupEnabled()
						|| imageSelectionState != SelectionState.values()[settings.getImageMode()]
						|| audioSelectionState != SelectionState.values()[settings.getAudioMode()]
						|| videoSelectionState != SelectionState.values()[settings.getVideoMode()]
						|| apkSelectionState != SelectionState.values()[settings.getApkMode()]
						|| otherSelectionState != SelectionState.values()[settings.getOtherMode()]
						|| backupContacts != settings.shouldBackupContacts()
						|| backupContactImages != settings.shouldBackupContactImages()
						|| getQSGrants != settings.shouldGetQsGrants()
						|| maxFileSize != SizeRestriction.values()[settings.getMaxBackupFileSize()]) {
					throw new BackupException("Settings change", ErrorType.SETTINGS_CHANGED);
				}
			} finally {
				item.process();
			}
		}
	}

	private boolean checkFileSelection(Context context, SelectionState imageSelectionState, SelectionState audioSelectionState,
			SelectionState videoSelectionState, SelectionState apkSelectionState, SelectionState otherSelectionState,
			BackupSettings settings, BackupReason reason) throws BackupException {

		boolean allNull = imageSelectionState == SelectionState.NONE && audioSelectionState == SelectionState.NONE
				&& videoSelectionState == SelectionState.NONE && apkSelectionState == SelectionState.NONE
				&& otherSelectionState == SelectionState.NONE;

		if (!allNull) {
			BackupUploader.checkConditions(context, settings, reason);

			return true;
		}

		return false;
	}

	public boolean isSizeCheckNeeded(MediaType type) {
		switch (type) {
			case IMAGE:
				if (imageFolderId != null) {
					return true;
				}
				break;

			case AUDIO:
				if (audioFolderId != null) {
					return true;
				}
				break;

			case VIDEO:
				if (videoFolderId != null) {
					return true;
				}
				break;

			case APK:
				if (apkFolderId != null) {
					return true;
				}
				break;

			default:
				break;
		}

		return false;
	}

	/* figures out some required params for backup */
	@SneakyThrows
	public boolean checkStorageQuota(final Context context, final long fileSize, final MediaType type, BackupReason reason) {
		DriveUserResponse response;
		try {
			response = (DriveUserResponse) ConnectivityHelper.execute(context, new UploadCallable(this, context, fileSize, type),
					settings.getConnection(reason), settings.getFailoverConnection(reason));
		} catch (WifiUnavailableException e) {
			throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
		} catch (RoamingException e) {
			throw new BackupException(e.getMessage(), ErrorType.ROAMING);
		} catch (BackupException e) {
			throw e;
		} catch (Exception e) {
			log.report("Error in getting storage OK", e);
			throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
		}

		if (response.hasDeviceNotFound() && response.getDeviceNotFound()) {
			throw new BackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
		} else if (response.hasLicenseValid() && !response.getLicenseValid()) {
			throw new LicenseException("License is invalid", LicenseError.INVALID_LICENSE);
		}

		if (response.hasAuthResult()) {
			if (response.getAuthResult()) {
				return checkStorageQuota(context, fileSize, type, reason);
			} else {
				if (response.hasStorageOk() && !response.getStorageOk()) {
					throw new BackupException("Not enough storage", ErrorType.MAX_STORAGE_SIZE_REACHED);
				}

				throw new BackupException("Invalid credentials", ErrorType.INVALID_CREDENTIALS);
			}
		} else {
			if (type == null) {
				return true;
			}
		}

		if (response.hasRouting()) {
			CredentialInfo ri = response.getRouting();

			if (ri.hasStorageLocation()) {
				storageType = ri.getStorageLocation();

				if (storageType == Origin.GOOGLE_DRIVE) {
					if (!ri.hasAccessToken() || TextUtils.isEmpty(ri.getAccessToken())) {
						throw new BackupException("Routing message has no access token", ErrorType.INVALID_CREDENTIALS);
					}

					if (!ri.hasFolderId() || TextUtils.isEmpty(ri.getFolderId())) {
						throw new BackupException("Routing message has no backup folder ID", ErrorType.GDRIVE_FILE_NOT_FOUND);
					}

					credential = DriveAuth.credentialFromToken(ri.getAccessToken());

					switch (type) {
						case IMAGE:
							imageFolderId = ri.getFolderId();
							break;

						case AUDIO:
							audioFolderId = ri.getFolderId();
							break;

						case VIDEO:
							videoFolderId = ri.getFolderId();
							break;

						case APK:
							apkFolderId = ri.getFolderId();
							break;

						default:
							break;
					}

					availableSpace = response.getAvailableSpace();

					if (!response.getStorageOk()) {
						throw new BackupException("Not enough storage", ErrorType.MAX_STORAGE_SIZE_REACHED);
					}
				} else {
					throw new BackupException("Google Drive is not enabled", ErrorType.GDRIVE_NOT_ENABLED);
				}
			} else {
				throw new RuntimeException("Routing message has no storage location");
			}
		} else {
			throw new RuntimeException("Message has no routing component");
		}

		return response.getStorageOk();
	}

	@SuppressLint("DefaultLocale")
	private void uploadItem(BackupRequest builder, BackupItem item, MediaType type, List<BackupEntry> pkgs,
			NetworkConfig itemListener, NetworkConfig resultListener, BackupReason reason) throws BackupException {
		if (sdCardPaths == null) {
			sdCardPaths = sdCardFinder.findPaths();
		}

		BackupUploader uploader = new BackupUploader(context, backupUri, (BackupService) getService(), settings, item, type,
				settings.getConnection(reason), settings.getFailoverConnection(reason), pkgs, itemListener, resultListener,
				builder, sdCardPaths);
		uploader.upload();
	}

	private double percent(long part, long total) {
		if (total == 0) {
			return 100;
		}

		double p = ((double) part) / total * 100;

		if (p > 100) {
			p = 100;
		} else if (p < 0) {
			p = 0;
		}

		return p;
	}

	public static void setCredential(Credential cred) {
		credential = cred;
	}

	public static Credential getCredential() {
		return credential;
	}

	public static String getImageFolderId() {
		return imageFolderId;
	}

	public static void setImageFolderId(String id) {
		imageFolderId = id;
	}

	public static String getAudioFolderId() {
		return audioFolderId;
	}

	public static void setAudioFolderId(String id) {
		audioFolderId = id;
	}

	public static String getVideoFolderId() {
		return videoFolderId;
	}

	public static void setVideoFolderId(String id) {
		videoFolderId = id;
	}

	public static String getApkFolderId() {
		return apkFolderId;
	}

	public static void setApkFolderId(String id) {
		apkFolderId = id;
	}

	final void publishProgress(int current, int itemProgress, String currentItem, long size, BackupCategory category) {
		checkCancelled();

		Intent intent = new Intent("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
		intent.putExtra("itemProgress", current);
		intent.putExtra("inItemProgress", itemProgress);
		intent.putExtra("status", "uploading");
		intent.putExtra("msg", currentItem);
		intent.putExtra("size", size);
		intent.putExtra("type", category.ordinal());

		BackupNotificationHelper.setLastIntent(intent, false);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void restoreSyncDatabase(Uri backupUri, Context context, BackupSettings settings, SyncDatabaseSnapshot syncData)
			throws OperationApplicationException, RemoteException {
		if (restoring) {
			return;
		}

		synchronized (restoreLock) {
			restoring = true;

			try {
				LogUtil.log("AvastBackup", "Finding SD cards...");
				List<String> sdCardPaths = new SdCardFinder().findPaths();

				LogUtil.log("AvastBackup", "Restoring sync database...");

				ContentValues cv = new ContentValues();
				ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
				ContentProviderOperation.Builder builder = null;

				LogUtil.log("AvastBackup", "Resetting...");
				ContactsBackup.resetContacts(backupUri, context);
				BackupUploader.resetFileRecords(backupUri, context);
				BackupUploader.resetAppRecords(backupUri, context);
				LogUtil.log("AvastBackup", "Resetted");

				if (syncData.hasLastCallId()) {
					long id = syncData.getLastCallId();
					settings.setLastCallSyncId(id);
					settings.save();

					LogUtil.log("AvastBackup", "Last call ID: " + id);
				}

				if (syncData.hasLastSmsId()) {
					long id = syncData.getLastSmsId();
					settings.setLastSmsSyncId(id);
					settings.save();

					LogUtil.log("AvastBackup", "Last SMS ID: " + id);
				}

				LogUtil.log("AvastBackup", "Restoring contacts DB...");

				ContentResolver resolver = context.getContentResolver();
				for (ContactRecord contact : syncData.getContactsList()) {
					LogUtil.log("AvastBackup", "ID " + contact.getId() + " => version " + contact.getVersion());

					cv.clear();
					cv.put("version", contact.getVersion());

					builder = ContentProviderOperation.newUpdate(ContactUriBuilder.buildUri(backupUri, contact.getId()));
					ops.add(builder.withValues(cv).build());
				}

				if (ops.size() > 0) {
					resolver.applyBatch(backupUri.getAuthority(), ops);
				}

				LogUtil.log("AvastBackup", "Restored contacts DB...");

				LogUtil.log("AvastBackup", "Restoring image DB...");
				for (FileRecord file : syncData.getImagesList()) {
					String path = BackupItem.fromPlaceholder(sdCardPaths, file.getPath());

					LogUtil.log("AvastBackup", "File " + path + " => size " + file.getSize());

					BackupUploader.insertFileRecord(backupUri, BackupItem.hashFor(path, file.getSize()),
							context, String.valueOf(file.getBackupId()), MediaType.IMAGE, path, file.getSize(), true, false);
				}
				LogUtil.log("AvastBackup", "Restored image DB...");

				LogUtil.log("AvastBackup", "Restoring audio DB...");
				for (FileRecord file : syncData.getAudioList()) {
					String path = BackupItem.fromPlaceholder(sdCardPaths, file.getPath());

					LogUtil.log("AvastBackup", "File " + path + " => size " + file.getSize());

					BackupUploader.insertFileRecord(backupUri, BackupItem.hashFor(path, file.getSize()),
							context, String.valueOf(file.getBackupId()), MediaType.AUDIO, path, file.getSize(), true, false);
				}
				LogUtil.log("AvastBackup", "Restored audio DB...");

				LogUtil.log("AvastBackup", "Restoring video DB...");
				for (FileRecord file : syncData.getVideosList()) {
					String path = BackupItem.fromPlaceholder(sdCardPaths, file.getPath());

					LogUtil.log("AvastBackup", "File " + path + " => size " + file.getSize());

					BackupUploader.insertFileRecord(backupUri, BackupItem.hashFor(path, file.getSize()),
							context, String.valueOf(file.getBackupId()), MediaType.VIDEO, path, file.getSize(), true, false);
				}
				LogUtil.log("AvastBackup", "Restored video DB...");

				LogUtil.log("AvastBackup", "Restoring apk DB...");
				for (SystemInfo app : syncData.getAppsList()) {
					String path = app.getPackageName();

					LogUtil.log("AvastBackup", "App " + path + " => version " + app.getVersionCode());

					String backupId = null;
					String certSha1 = null;
					Long date = -1L;

					if (app.hasBackupId()) {
						backupId = String.valueOf(app.getBackupId());
					}

					if (app.hasCertSha1()) {
						certSha1 = app.getCertSha1();
					}

					if (app.hasDate()) {
						date = app.getDate();
					}

					BackupUploader.insertApkRecord(backupUri, AppBackupItem.hashFor(path, app.getVersionCode()),
							context, backupId, certSha1, true, path, app.getVersionCode(), date);
				}
				LogUtil.log("AvastBackup", "Restored APK DB...");

				LogUtil.log("AvastBackup", "Restored sync database");

				settings.markSyncDatabaseValid();
			} catch (Exception e) {
				LogUtil.log("AvastBackup", "Database sync restore critically failed, resetting everything...");

				LogUtil.log("AvastBackup", "Resetting...");
				resetSyncDatabase(context, backupUri);
				LogUtil.log("AvastBackup", "Resetted");

				throw e;
			} finally {
				restoring = false;
			}
		}
	}

	public static void resetSyncDatabase(Context context, Uri backupUri) {
		BackupSettings settings = ServiceLocator.getService(context, BackupSettings.class);

		settings.resetLastBackupTime();

		settings.resetBackupCounters();
		settings.resetBackupSizes();

		settings.resetImageStatus();
		settings.resetAudioStatus();
		settings.resetVideoStatus();
		settings.resetApkStatus();
		settings.resetContactStatus();
		settings.resetCallStatus();
		settings.resetSmsStatus();
		settings.resetOtherStatus();

		settings.resetImageProgress();
		settings.resetAudioProgress();
		settings.resetVideoProgress();

		settings.resetLastCallId();
		settings.resetLastSmsId();
		settings.resetContactVersions();
		settings.resetApkVersions();

		settings.resetStorageUsage();
		settings.resetStorageQuota();
		settings.clearSyncDatabaseValid();

		settings.setFirstBackupDone(false);

		ContactsBackup.resetContacts(backupUri, context);
		BackupUploader.resetFileRecords(backupUri, context);
		BackupUploader.resetAppRecords(backupUri, context);
		BackupUploader.resetPendingRecords(backupUri, context);

		settings.putBoolean("accountReset", false);
		settings.save();

		SyncSettingsTask.start(context);
	}

	@SneakyThrows
	public void fetchAndRestore(Context context, BackupReason reason) {
		RestoreStatusResponse response;
		try {
			response = (RestoreStatusResponse) ConnectivityHelper.execute(context, new BackupCallable(this, context),
					settings.getConnection(reason), settings.getFailoverConnection(reason));
		} catch (WifiUnavailableException e) {
			throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
		} catch (RoamingException e) {
			throw new BackupException(e.getMessage(), ErrorType.ROAMING);
		} catch (BackupException e) {
			throw e;
		} catch (Exception e) {
			log.report("Error in getting restore count", e);

			throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
		}

		if (response.hasDeviceNotFound() && response.getDeviceNotFound()) {
			throw new BackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
		}

		if (response.hasSyncDatabase()) {
			try {
				restoreSyncDatabase(backupUri, getService(), settings, response.getSyncDatabase());
			} catch (Exception e) {
				log.report("Error in restoring sync database", e);
				throw new BackupException(e.getMessage(), ErrorType.BACKUP_SYNC_DATABASE_REBUILD_FAILED);
			}
		}
	}

	private boolean shouldProcessFile(BackupItem item, BackupSettings settings, Context context, List<BackupEntry> pkgs) {
		if (item == null) {
			return false;
		}

		MediaType type = item.getCategory();

		if (type == MediaType.APK && pkgs != null) {
			if (pkgs.size() != 0) {
				for (BackupEntry pkg : pkgs) {
					if (pkg.name.equals(item)) {
						return true;
					}
				}
			}

			return false;
		}

		switch (type) {
			case IMAGE:
				if (settings.getImageMode() == SelectionState.NONE.ordinal()) {
					return false;
				} else if (settings.getImageMode() == SelectionState.ALL.ordinal()) {
					return true;
				}

				break;

			case AUDIO:
				if (settings.getAudioMode() == SelectionState.NONE.ordinal()) {
					return false;
				} else if (settings.getAudioMode() == SelectionState.ALL.ordinal()) {
					return true;
				}

				break;

			case VIDEO:
				if (settings.getVideoMode() == SelectionState.NONE.ordinal()) {
					return false;
				} else if (settings.getVideoMode() == SelectionState.ALL.ordinal()) {
					return true;
				}

				break;

			case APK:
				if (settings.getApkMode() == SelectionState.NONE.ordinal() && settings.getOtherMode() == SelectionState.NONE.ordinal()) {
					return false;
				} else if (settings.getApkMode() == SelectionState.ALL.ordinal() || settings.getOtherMode() == SelectionState.ALL.ordinal()) {
					return true;
				}

				break;

			default:
				break;
		}

		if (BackupUploader.needsBackup(backupUri, item, context)) {
			return true;
		}

		if (type == MediaType.APK) {
			AppBackupItem appItem = (AppBackupItem) item;

			if (BackupUploader.needsAppBackup(backupUri, appItem.getPackageName(), context)) {
				return true;
			}
		}

		return false;
	}

	private static List<BackupReason> queuedReasons = new LinkedList<BackupReason>();

	public static void startBackupRun(Context context, Bundle bundle) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		if (bundle.containsKey("reason") == false) {
			throw new RuntimeException("No backup reason given");
		}

		Intent intent = new Intent();
		intent.setAction("com.avast.android.backup.app.RUN_BACKUP");
		intent.putExtras(bundle);

		BroadcastSender.send(context, intent, context.getPackageName());
	}

	/**
	 * Starts the app's service on the RUN_BACKUP action with the given extras (they carry the reason);
	 * the service runs the backup task registered for the action.
	 */
	public static void runFromExtras(Context context, Bundle extras) {
		Intent intent = new Intent("com.avast.android.backup.app.RUN_BACKUP");
		intent.setPackage(context.getPackageName());
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startService(intent);
	}

	public static void run(Context context, Bundle bundle, BackupReason reason) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		bundle.putInt("reason", reason.ordinal());

		runFromExtras(context, bundle);
	}

	public static void startBackupForReason(Context context, Bundle bundle, BackupReason reason) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		bundle.putInt("reason", reason.ordinal());

		Intent intent = new Intent();
		intent.setAction("com.avast.android.backup.app.RUN_BACKUP");
		intent.putExtras(bundle);

		BroadcastSender.send(context, intent, context.getPackageName());
	}

	public static void startBackupViaService(AvastService context, Bundle bundle, BackupReason reason) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		bundle.putInt("reason", reason.ordinal());

		context.startTask("com.avast.android.backup.app.RUN_BACKUP", bundle);
	}

	private static void queueReason(BackupReason reason) {
		synchronized (stateLock) {
			if (queuedReasons.contains(reason)) {
				LogUtil.log("AvastBackup", "Tried to queue reason " + reason + ", but it already waits...");
			} else {
				if (queuedReasons.add(reason)) {
					LogUtil.log("AvastBackup", "Queued reason " + reason);
				}
			}
		}
	}

	public static void unqueueReason(BackupReason reason) {
		synchronized (stateLock) {
			if (queuedReasons.remove(reason)) {
				LogUtil.log("AvastBackup", "Unqueued reason " + reason);
			}
		}
	}

	public static boolean shouldFetchType(DataRequestType type, BackupReason reason) {
		LogUtil.log("AvastBackup", "Get type " + type + ", reason " + reason);

		switch (reason) {
			case REASON_APP_INSTALLED:
				return type == DataRequestType.GET_APKS;

			case REASON_CALL_RECEIVED:
			case REASON_NEW_OUTGOING_CALL:
				return type == DataRequestType.GET_CALLS;

			case REASON_IMAGE_ADDED:
				return type == DataRequestType.GET_IMAGES;

			case REASON_VIDEO_ADDED:
				return type == DataRequestType.GET_VIDEOS;

			case REASON_SMS_RECEIVED:
				return type == DataRequestType.GET_SMS;

			default:
				break;
		}

		return true;
	}

	private void reportBackupError(BackupException e, BackupReason reason) {
		e.getErrorType().ordinal();

		try {
			ConnectivityHelper.execute(context, new ErrorReportCallable(this, e),
					settings.getConnection(reason), settings.getFailoverConnection(reason));
		} catch (Exception inner) {
			// ignore
		}
	}

	private void reportUnexpectedError(final Throwable exception, BackupReason reason) {
		String msg = ErrorMessageFormatter.format(context, exception.getMessage());

		try {
			ConnectivityHelper.execute(context, new ErrorCallable(this, msg),
					settings.getConnection(reason), settings.getFailoverConnection(reason));
		} catch (Exception inner) {
			// ignore
		}
	}

	private void registerCancelReceiver() {
		LocalBroadcastManager.getInstance(getService()).registerReceiver(cancelReceiver,
				new IntentFilter("com.avast.android.backup.app.CANCEL_JOB"));
	}

	private void unregisterCancelReceiver() {
		try {
			LocalBroadcastManager.getInstance(getService()).unregisterReceiver(cancelReceiver);
		} catch (Exception ex) {
			// ignore
		}
	}

	@SneakyThrows
	private void checkCancelled() {
		if (cancelled) {
			throw new BackupException("Job cancelled", ErrorType.CANCELLED);
		}
	}
}
