/*
 * Uploads one backup item's files and metadata to Google Drive and keeps the local record tables
 * behind a content provider in step with each upload. The constructor picks the Drive folder for
 * the media type and reloads the Drive file IDs stored for the item's hash. upload() then sends
 * any missing files, writes their IDs with uploadedMetadata 0, sends the metadata request, and
 * only after that sets uploadedMetadata to 1. Drive errors become BackupException types, with one
 * credential-refresh path and one folder-refresh path that retry the file upload. The static
 * methods query, insert, update and delete rows in the file, APK, package selection, duplicate and
 * error tables, and check Wi-Fi, roaming, power and battery before a backup.
 */
package com.avast.android.genericbackup.service.upload;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.avast.android.billing.internal.license.LicenseError;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.ConnectivityHelper;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.connectivity.RoamingException;
import com.avast.android.generic.util.connectivity.WifiUnavailableException;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupEntry;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.ErrorRecord;
import com.avast.android.genericbackup.backup.VersionStamp;
import com.avast.android.genericbackup.database.ApkRecordsTable;
import com.avast.android.genericbackup.database.DuplicatesTable;
import com.avast.android.genericbackup.database.ErrorRecordsTable;
import com.avast.android.genericbackup.database.FileRecordsTable;
import com.avast.android.genericbackup.database.PackageSelectionTable;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.log.Logger;
import com.avast.backup.drive.api.DriveAuth;
import com.avast.backup.drive.api.DriveTransfer;
import com.avast.antitheft.protocol.CredentialInfo;
import com.avast.antitheft.protocol.DriveApi;
import com.avast.antitheft.protocol.DriveMetadataResponse;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.commandresult.BackupRequest;
import com.avast.commandresult.MediaType;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpResponseException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class BackupUploader {
	private static final Logger logger = new Logger();
	/**
	 * The pattern has minute resolution, so unnamed attachments uploaded within the same minute
	 * get the same generated name apart from the extension.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm",Locale.getDefault());
	

	/**
	 * Percent thresholds for battery options 1, 2 and 3 from getBatteryLevelForReason; a reading
	 * below the chosen threshold blocks the backup, and option 0 means no battery check at all.
	 */
	private static int batteryLimitLevel1=50;
	private static int batteryLimitLevel2=25;
	private static int batteryLimitLevel3=10;
	
	/**
	 * Key from computeKey() that finds every record row of this item through the fileHash column;
	 * it stays 0 for a metadata-only instance.
	 */
	private int fileHash = 0;
	/**
	 * Also picks the record table that the instance update methods write to: APK rows go to the
	 * APK records, every other type to the file records.
	 */
	MediaType fileType = null; 		// file type of synced file
	/**
	 * Stays null for types other than image, audio, video and APK, and is replaced when a 404
	 * during upload leads to a folder refresh.
	 */
	private String folderId = null; 		// AvastBackup GDrive folder ID
	private boolean credentialRetry = false;	// set while an upload is repeated with a refreshed credential

	/**
	 * Created once per instance from the settings; upload() hands it the built BackupRequest
	 * before each metadata call.
	 */
	DriveApi driveApi = null;
	/**
	 * Both flags are passed to every runWithBackoff call; wifiOnly is also checked up front in
	 * upload().
	 */
	private boolean wifiOnly = false;
	private boolean roamingAllowed = false;
	/**
	 * networkConfig is passed to each DriveTransfer.upload call, while fallbackNetworkConfig is
	 * not read in this class.
	 */
	private NetworkConfig networkConfig = null; 					// Internet api
	NetworkConfig fallbackNetworkConfig = null; 					// Internet api
	/**
	 * Null means a metadata-only upload; otherwise its label carries the item's Drive file ID,
	 * loaded from the records in the constructor and replaced after each file upload.
	 */
	private BackupItem backupItem=null;
	BackupSettings backupManager=null;
	Context appContext;
	private Uri backupUri;
	/**
	 * Null means no package filter, an empty list skips every app item, and a listed package
	 * forces both its APK and its settings to be uploaded.
	 */
	private List<BackupEntry> selectedPackages;
	private List<String> packageNames;
	/**
	 * Must be non-null whenever metadata is sent, because upload() calls build() on each path that
	 * reaches uploadMetadata.
	 */
	private BackupRequest backupRequest;

	public BackupUploader(Context context, Uri backupUri, BackupService backupService,
			BackupSettings backupManager,BackupItem backupItem, MediaType fileType,
			boolean wifiOnly, boolean roamingAllowed, List<BackupEntry> selectedPackages,
			NetworkConfig networkConfig,NetworkConfig fallbackNetworkConfig, BackupRequest backupRequest,
			List<String> packageNames) {
		super();

		this.networkConfig = networkConfig;
		this.fallbackNetworkConfig = fallbackNetworkConfig;
		this.backupItem = backupItem;
		this.backupManager = backupManager;
		this.appContext = context;
		this.backupUri = backupUri;
		this.fileType=fileType;
		this.wifiOnly=wifiOnly;
		this.selectedPackages=selectedPackages;
		this.roamingAllowed=roamingAllowed;
		this.packageNames=packageNames;
		this.backupRequest=backupRequest;

		// The API object is built before the item checks, so even a metadata-only instance has one
		// ready for upload().
		driveApi =  DriveServiceFactory.createDriveApi(backupManager,null);

		// Folder and stored IDs only matter when there is a file to send; for a metadata-only
		// instance fileHash stays 0 and folderId null.
		if (null != backupItem){
			fileHash = backupItem.computeKey();
			
			// Folder IDs come from BackupTask's shared state, so a folder refreshed by an earlier
			// instance in uploadFile is picked up here.
			switch (fileType) {
			case IMAGE:
				folderId = BackupTask.getImageFolderId();
				break;
			case AUDIO:
				folderId = BackupTask.getAudioFolderId();
				break;
			case VIDEO:
				folderId = BackupTask.getVideoFolderId();
				break;
			case APK:
				folderId = BackupTask.getApkFolderId();
				break;

			default:
				break;
			}
			
			// Resets the item's label (and settings ID for APKs) and then fills them from the
			// stored record, so upload() sees a null label exactly when no Drive ID was stored.
			loadStoredFileIds(backupUri,fileHash ,context,fileType,backupItem);
		} 

	}

	/**
	 * With a null item only the metadata request is sent. Otherwise each needed file is uploaded,
	 * its ID recorded with uploadedMetadata 0, the item added to the request, the metadata sent,
	 * and uploadedMetadata set to 1. A failure after a file upload leaves the row at 0, which
	 * countPendingEntries counts and resetPendingRecords removes.
	 */
	public void upload() throws BackupException {
		if (backupItem == null) {  //just metadata to upload
		    // Nothing is uploaded or recorded on this path; only the request as filled by the
		    // caller is sent.
		    driveApi.setBackupRequest(backupRequest.build());
		    uploadMetadata();
		}
		else { //Upload datas
			// Wi-Fi is checked before any transfer starts; roaming is not checked here but inside
			// the backoff calls.
			if(wifiOnly && !ConnectivityHelper.hasWifiConnection(appContext)){
				throw new BackupException( "No WIFI available", ErrorType.NO_WIFI);
			}
			if(backupItem instanceof AppBackupItem){
				//user has not selected package -> do not perform backup
				AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
				boolean apkSelected = false;
				boolean settingsSelected = false;
				if(selectedPackages != null){
					if(selectedPackages.isEmpty()) {
						// An empty list means no package is selected, so the item is skipped with
						// no file upload and no metadata.
						return;
					}
					String pakageNameString = appBackupItem.getPackageName();
					boolean selected = false;
					// The loop does not stop at a match; it only matters whether any entry name
					// equals the package name. Example: a list holding only package a lets an item
					// of package a through with both flags set, while an item of package b returns
					// at once.
					for(BackupEntry backupEntry : selectedPackages) {
						if(backupEntry.name.equals(pakageNameString)) {
							selected = true;
						}
					}
					if(!selected) {
						return;
					}
					apkSelected = true;
					settingsSelected = true;
				}
				// Data inclusion turns on the settings upload even when no selection list was
				// given.
				if(appBackupItem.isDataIncluded()){
					settingsSelected = true;
				}

				//upload the APK file if selected or still missing
				if(apkSelected || (appBackupItem.isApkIncluded() && null == appBackupItem.getLabel()) ) {
					// The APK goes up when the package was listed, or when the APK is part of the
					// item and no Drive ID was stored; the stored label is passed as the existing
					// ID.
					String attachmentName = appBackupItem.getFileName();
					String rawFileId = uploadFile(appBackupItem.getPath(),appBackupItem.getFile(),attachmentName,appBackupItem.getLabel());
					appBackupItem.setLabel(rawFileId);
					// The record is written right after the file and before the metadata, so the
					// new Drive ID is kept even if the metadata call fails; null leaves
					// lastBackupTime untouched.
					this.refreshFileRecord(backupUri,appBackupItem,this.fileHash,appContext,false,appBackupItem.getLabel(),appBackupItem.getSettingsRawFileId(),null);
				}

				if(settingsSelected || (appBackupItem.getZipFile() != null && appBackupItem.getSettingsRawFileId() == null)) {
					// Settings go up when selected, or when a zip exists and no settings ID was
					// stored.
					String fileName = appBackupItem.getZipName();
					String settingsFileId = uploadFile(appBackupItem.getZipMimeType(),appBackupItem.getZipFile(),fileName,appBackupItem.getSettingsRawFileId());
					appBackupItem.setSettingsRawFileId(settingsFileId);
					// This write passes the last check time, which ends up in lastBackupTime of
					// the APK row.
					this.refreshFileRecord(backupUri,appBackupItem,this.fileHash,appContext,false,appBackupItem.getLabel(),appBackupItem.getSettingsRawFileId(),appBackupItem.getLastCheckTime());
				}
				// The item must be added before build(), so the metadata sent includes it.
				ApplicationBackup.addBackupItem(appContext, appBackupItem, fileType, backupRequest, packageNames);
				driveApi.setBackupRequest(backupRequest.build());
				this.uploadMetadata();
				// Reached only when uploadMetadata returned without throwing, meaning the response
				// flagged neither a missing device nor an invalid license.
				this.markMetadataUploaded(backupUri, this.fileHash,true,appContext,backupItem);
				
			}else{

				//upload files if necessary
				if(null == backupItem.getLabel()) { 
					// Non-app items upload only when no Drive ID was stored; a stored item goes
					// straight to the metadata step.
					String attachmentName = backupItem.getFileName();
					// A missing name falls back to attachment- plus the minute timestamp plus an
					// extension. The extension comes from the value of getPath(), which this code
					// also passes to uploadFile as the MIME type; for example image/jpeg gives
					// .jpg.
					if(TextUtils.isEmpty(attachmentName))
						attachmentName="attachment-"+dateFormat.format(System.currentTimeMillis())+this.extensionForMimeType(backupItem.getPath());

					String rawFileId = uploadFile(backupItem.getPath(),backupItem.getFile(),attachmentName,null);
					backupItem.setLabel(rawFileId);
					// The -1 is not stored for file rows, because both the update and the insert
					// path for file records ignore the time.
					this.refreshFileRecord(backupUri,backupItem,this.fileHash,appContext,false,rawFileId,null,-1L);
				}
				ApplicationBackup.addBackupItem(appContext, backupItem, fileType, backupRequest, packageNames);
				driveApi.setBackupRequest(backupRequest.build());
				uploadMetadata();
				markMetadataUploaded(backupUri, this.fileHash,true,appContext,backupItem);

			}
		}

	}

	/**
	 * Sends the built request with backoff under the instance's Wi-Fi and roaming limits and maps
	 * transport failures to BackupException types. It then checks the response flags,
	 * device-not-found first and license validity second; a flag that is absent counts as fine.
	 */
	private void uploadMetadata() throws BackupException {
		DriveMetadataResponse response;
		try {
			response = (DriveMetadataResponse) ConnectivityHelper.runWithBackoff(appContext,new MetadataUploadTask(this), this.wifiOnly,this.roamingAllowed);
		} catch (WifiUnavailableException e) {
			throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
		} catch (RoamingException e) {
			throw new BackupException(e.getMessage(), ErrorType.ROAMING);
		} catch(BackupException be) {
			// A BackupException from the task is rethrown as is, so its type is kept instead of
			// being wrapped as CONNECTION.
			throw be;
		} catch (Exception e) {
			logger.error("Error in uploading meta data", e);
			throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
		}

		if (response.hasDeviceNotFound()) {
			if(response.getDeviceNotFound()){
				throw new BackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
			}
		} 
		// An explicit false raises LicenseException with INVALID_LICENSE instead of a
		// BackupException; confirmPurchase accepts such an exception.
		if (response.hasLicenseValid()) {
			if(!response.getLicenseValid()) {
				throw new LicenseException("License is invalid", LicenseError.INVALID_LICENSE);
			}
		}
	}

	
	/**
	 * Uploads the file into the GDrive folder of the current file type. On credential or
	 * missing folder problems the credential or folder ID is refreshed and the upload retried.
	 */
	private String uploadFile(String mimeType, File file, String filename, String rawFileId) throws BackupException {
		// Stays null when the transfer succeeds; the catch blocks set it only for 401, a quota 403
		// and 404, and throw for every other failure.
		UploadErrorType errType = null;
		try {
			// The credential and folderId are read on each call, so a retry after a refresh uses
			// the new values; rawFileId goes in as the existing ID and is replaced by the returned
			// one.
			rawFileId = DriveTransfer.upload(BackupTask.getCredential(),folderId, new FileContent(mimeType, file), mimeType,filename,this.networkConfig,rawFileId,file.length());
		} catch (GoogleJsonResponseException e) {
			LogUtil.logException("AvastBackup", "Temporary issue in uploading multi part content", e);
			if(e.getStatusCode() == 401) {
				errType = UploadErrorType.CREDENTIALS_PROBLEM;
				LogUtil.log("AvastBackup", "Invalid credentials. Exception status code is 401");
			}
			else if(e.getStatusCode() == 403) {
				// A 403 counts as a quota problem only when the message contains the text storage
				// quota; a 403 with any other message becomes a CONNECTION error.
				if(e.getMessage().contains("storage quota")) {
					errType = UploadErrorType.STORAGE_QUOTA_PROBLEM;
					LogUtil.log("AvastBackup", "Storage quota exceeded. Exception status code is 403");
				} else {
					LogUtil.log("AvastBackup", "File access forbidden. Exception status code is 403");
					throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
				}
			}
			else if(e.getStatusCode() == 404) {
				errType = UploadErrorType.FILE_ID_NOT_FOUND; //Folder not existing anymore
				LogUtil.log("AvastBackup", "File not found or folder not existing. Exception status code is 404");
			} else {
				logger.error("Error in creating file on GDrive", e);
				throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
			}
		} catch (HttpResponseException e) {
			LogUtil.logException("AvastBackup", "Temporary issue in uploading multi part content", e);
			if(e.getStatusCode() == 401) {
				errType = UploadErrorType.CREDENTIALS_PROBLEM;
				LogUtil.log("AvastBackup", "Invalid credentials. Exception status code is 401");
			} else {
				logger.error("Error in creating file on GDrive II", e);
				throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
			}
		} catch(BackupException be) {
			throw be;
		} catch (Exception e) {
			logger.error("Error in creating file on GDrive III", e);
			throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
		} 

		//Handle credential problem & storage quota problem
		if(errType != null) {
			// Recovery runs after the try block, so failures during recovery are mapped by their
			// own catch blocks and not by the upload's.
			if(errType == UploadErrorType.CREDENTIALS_PROBLEM) {
				//Try to get a new credential instance
				DriveUserResponse userResponse;
				try {
					userResponse = (DriveUserResponse) ConnectivityHelper.runWithBackoff(appContext,new CredentialRefreshTask(this), this.wifiOnly,this.roamingAllowed);
				} catch (WifiUnavailableException e) {
					throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
				} catch (RoamingException e) {
					throw new BackupException(e.getMessage(), ErrorType.ROAMING);
				} catch(BackupException be) {
					throw be;
				} catch (Exception e) {
					logger.error("Error in handling storage error", e);
					throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
				}
				if (userResponse.hasDeviceNotFound()) {
					if(userResponse.getDeviceNotFound()){
						throw new BackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
					}
				} 
				boolean userResponseIsValid = false;
				// A missing success flag counts as failure, unlike the device flag, where absence
				// is ignored.
				if (userResponse.hasSuccess()) {
					userResponseIsValid = userResponse.getSuccess();
				}

				boolean credentialIsValid = false;
				if(userResponseIsValid && userResponse.hasCredential()){
					CredentialInfo driveCredential = userResponse.getCredential();

					if(driveCredential.hasToken()) {
						// The new credential is stored in BackupTask, so the retry and later
						// uploads read it through getCredential().
						credentialIsValid = true;

						//store the new credential for further uploads
						BackupTask.setCredential(DriveAuth.credentialFromToken(driveCredential.getToken()));
					}
				}
				// credentialRetry allows one refresh per upload: if the retried upload gets 401
				// again, the nested call sees the flag set and throws INVALID_CREDENTIALS instead
				// of refreshing again. The finally block clears the flag even when the retry
				// throws, so the next file starts fresh.
				if(credentialIsValid && !credentialRetry) {
					//re-try upload
					credentialRetry = true;
					try {
						rawFileId = uploadFile(mimeType, file, filename, rawFileId);
					} finally {
						credentialRetry = false;
					}
				} else {
					throw new BackupException("Upload GDrive credential problem", ErrorType.INVALID_CREDENTIALS);
				}
			}
			else if(errType == UploadErrorType.STORAGE_QUOTA_PROBLEM) {
				// report the storage problem
				try {
					// The response of the quota task is not inspected; after reporting, this path
					// always ends with MAX_STORAGE_SIZE_REACHED.
					ConnectivityHelper.runWithBackoff(appContext,new StorageQuotaTask(this), this.wifiOnly,this.roamingAllowed);
				} catch (WifiUnavailableException e) {
					throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
				} catch (RoamingException e) {
					throw new BackupException(e.getMessage(), ErrorType.ROAMING);
				} catch(BackupException be) {
					throw be;
				} catch (Exception e) {
					logger.error("Error in handling storage error II", e);
					throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
				}
				//throw backup exception for gdrive storage quota problem
				throw new BackupException("Upload GDrive storage problem", ErrorType.MAX_STORAGE_SIZE_REACHED);
			}else if(errType == UploadErrorType.FILE_ID_NOT_FOUND) {
				//Try to upload the file into a new folder of the same type
				DriveUserResponse userResponse;
				try {
					// The folder refresh goes through the same backoff mapping, device check and
					// success check as the credential refresh above.
					userResponse = (DriveUserResponse) ConnectivityHelper.runWithBackoff(appContext,new FileIdRefreshTask(this), this.wifiOnly,this.roamingAllowed);
				} catch (WifiUnavailableException e) {
					throw new BackupException(e.getMessage(), ErrorType.NO_WIFI);
				} catch (RoamingException e) {
					throw new BackupException(e.getMessage(), ErrorType.ROAMING);
				} catch(BackupException be) {
					throw be;
				} catch (Exception e) {
					logger.error("Error in handling storage error III", e);
					throw new BackupException(e.getMessage(), ErrorType.CONNECTION);
				}
				if (userResponse.hasDeviceNotFound()) {
					if(userResponse.getDeviceNotFound()){
						throw new BackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
					}
				} 
				boolean userResponseIsValid = false;
				if (userResponse.hasSuccess()) {
					userResponseIsValid = userResponse.getSuccess();
				}

				boolean fileIdIsValid = false;
				if(userResponseIsValid && userResponse.hasCredential()){
					CredentialInfo driveCredential = userResponse.getCredential();

					if(driveCredential.hasFolderId()) {
						fileIdIsValid = true;

						// The folder ID arrives inside the credential info. Both BackupTask's
						// shared value for this type and this instance's folderId are replaced, so
						// the retry and later instances use the new folder.
						String fileId01 = driveCredential.getFolderId();
						//store the new folder ID
						switch (fileType) {
						case IMAGE:
							BackupTask.setImageFolderId(fileId01);
							folderId = fileId01;
							break;
						case AUDIO:
							BackupTask.setAudioFolderId(fileId01);
							folderId = fileId01;
							break;
						case VIDEO:
							BackupTask.setVideoFolderId(fileId01);
							folderId = fileId01;
							break;
						case APK:
							BackupTask.setApkFolderId(fileId01);
							folderId = fileId01;
							break;

						default:
							break;
						}
					}
				}
				// The retry passes null as the existing ID instead of the old one.
				if(fileIdIsValid) {
					//re-try upload
					rawFileId = uploadFile(mimeType, file, filename, null);
				} else { //GDrive file ID problem
					throw new BackupException("Upload GDrive file ID not found problem", ErrorType.GDRIVE_FILE_NOT_FOUND);
				}
			}
			else { // unknown error code
				throw new BackupException("Upload GDrive unknown error code "+errType, ErrorType.GENERIC);
			}
		}
		// Returns the ID from the last successful transfer, including one returned by a retry.
		return rawFileId;
	}

	/**
	 * check if price plan conditions are fulfilled (wifi, roaming, battery level, charging) 
	 * @param context
	 * @param backupSettings
	 * @param reason - backup reason
	 * @throws BackupException - exception with error type that suits unmet conditions
	 */
	public static void checkConditions(Context context,BackupSettings backupSettings, BackupReason reason ) throws BackupException {
		// All four settings are looked up per reason, so each backup reason can carry its own
		// limits.
		boolean wifiOnly = backupSettings.isWifiOnlyForReason(reason);
		boolean powerRequired = backupSettings.isPowerConnectedOnlyForReason(reason);
		boolean roamingAllowed = backupSettings.isRoamingAllowedForReason(reason);
		int limitBatteryOption = backupSettings.getBatteryLevelForReason(reason);
		// The checks run in a fixed order: roaming, Wi-Fi, then power or battery. The first unmet
		// one decides the error type; for example, roaming with no Wi-Fi reports ROAMING.
		if(!roamingAllowed && ConnectivityHelper.isRoaming(context))
			throw new BackupException("Roaming is active",ErrorType.ROAMING);//Roaming is active
		if(wifiOnly && !ConnectivityHelper.hasWifiConnection(context)) {
			throw new BackupException("No WIFI available", ErrorType.NO_WIFI);
		}
		
		// battery   & power 
		if(powerRequired){
			// When power is required the battery level is not read; otherwise option 0 skips the
			// battery check.
			if(isPowerOrBatteryInsufficient(0,context,powerRequired))
				throw new BackupException("Power not connected", ErrorType.NO_POWER_CONNECTION);
		}
		else if (powerRequired==false && limitBatteryOption!=0)
			if(isPowerOrBatteryInsufficient(limitBatteryOption,context,powerRequired))
				throw new BackupException("Battery level to low", ErrorType.LOW_BATTERY);
	}
	
	/**
	 * With power required it returns true unless the battery broadcast reports AC, USB or wireless
	 * plugging. Otherwise it turns level/scale into a percent and compares it with the threshold
	 * of limitBattery.
	 */
	private static boolean isPowerOrBatteryInsufficient(int limitBattery,Context context,boolean powerIsRequired) {

		boolean batteryInsufficient = false;
		int batteryLevel = -1;
		// Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
		// broadcast and keeps no receiver registered.
		Intent batteryStatus = context.registerReceiver(null,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		if (powerIsRequired) {
			int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			boolean isCharging = false;
			isCharging = status == BatteryManager.BATTERY_PLUGGED_AC ||
					status == BatteryManager.BATTERY_PLUGGED_USB ||
					status == BatteryManager.BATTERY_PLUGGED_WIRELESS;
			batteryInsufficient = !isCharging;
		} 
		else
		{
			int level = -1;

			if (batteryStatus == null) {
				batteryLevel = -1;
			} else {
				level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
				int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

				if (level == -1 || scale == -1) {
					batteryLevel = -1;
				} else {
					// Example: level 45 on scale 100 gives 45, which is insufficient under option
					// 1 (below 50) and fine under option 2 (below 25). Clamping keeps odd readings
					// within 0 to 100.
					batteryLevel = (int) (((float) level / (float) scale) * 100.0f);
					if (batteryLevel > 100)
						batteryLevel = 100;
					if (batteryLevel < 0)
						batteryLevel = 0;
				}
			}

			// An unknown reading never blocks the backup, and options other than 1, 2 and 3 leave
			// the result false.
			if (batteryLevel == -1)
				batteryInsufficient = false;
			else
				switch (limitBattery) {
				case 1:
					if (batteryLevel < batteryLimitLevel1)
						batteryInsufficient = true;
					break;
				case 2:
					if (batteryLevel < batteryLimitLevel2)
						batteryInsufficient = true;
					break;
				case 3:
					if (batteryLevel < batteryLimitLevel3)
						batteryInsufficient = true;
					break;

				}//switch
		}//if...else

		return batteryInsufficient;
	}
	
	
	
	
	
	
	
	
	/**
	 * Maps a MIME string to an extension by substring tests in order, and the first match wins.
	 * For example image/png gives .png, another image type gives .bmp, another audio type gives
	 * .wav, null gives .bin and anything else gives no extension.
	 */
	private String extensionForMimeType(String mimeType) {
		if(mimeType==null)
			return ".bin";
		
		if (mimeType.contains("png"))
			return ".png";
		if (mimeType.contains("jpeg") || mimeType.contains("jpg"))
			return ".jpg";
		if (mimeType.contains("gif"))
			return ".gif";
		if (mimeType.contains("png"))
			return ".png";
		if (mimeType.contains("wav"))
			return ".wav";
		if (mimeType.contains("audio/mpeg"))
			return ".mp3";
		if (mimeType.contains("image"))
			return ".bmp";
		else if (mimeType.contains("audio"))
			return ".wav";
		else
			return "";
	}

	
	/**
	 * reload stored rawFileId (and settingsRawFileId for apks) of the backup item
	 */
	public void loadStoredFileIds(Uri uri,int fileHash,Context context,MediaType ms,BackupItem backupItem) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		
		try {
			// IDs are cleared first, so a missing record leaves them null instead of keeping
			// values from an earlier run.
			if (ms==MediaType.APK){
				// An APK item must be an AppBackupItem here; any other class fails the cast.
				AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
				appBackupItem.setLabel(null);
				appBackupItem.setSettingsRawFileId(null);
			}
			else
			{
				backupItem.setLabel(null);
			}

			// fileType is stored as the string of the ordinal, so the filter compares with
			// String.valueOf(ordinal); APK rows are found by the item URI alone.
			String[] params={String.valueOf(ms.ordinal())};
			if (ms==MediaType.APK){
				c = resolver.query(ApkRecordsTable.getItemUri(uri, String.valueOf(fileHash)), new String[] {"rawFileId","settingsRawFileId"},
						null, null, null);
			}
			else
			{
				c = resolver.query(FileRecordsTable.getItemUri(uri, String.valueOf(fileHash)), new String[] {"rawFileId"},
						"fileType = ?", params, null);
			}
			// Only the first matching row is read; with no row the IDs stay null, which upload()
			// treats as not uploaded yet.
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				if (ms==MediaType.APK){
					AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
					appBackupItem.setLabel(c.getString(0));
					appBackupItem.setSettingsRawFileId(c.getString(1));
				}
				else
				{
					backupItem.setLabel(c.getString(0));
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

	}

	/**
	 * True when the item URI for the hash has any row, and for non-APK types that row must also
	 * have the given type; refreshFileRecord uses this to choose between update and insert.
	 */
	public static boolean hasStoredFile(Uri uri,int fileHash, Context context,MediaType ft) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		try {
			String[] params={String.valueOf(ft.ordinal())};
			if (ft==MediaType.APK){
				c = resolver.query(ApkRecordsTable.getItemUri(uri, String.valueOf(fileHash) ), null,
						null, null, null);
			}
			else
			{
				c = resolver.query(FileRecordsTable.getItemUri(uri,String.valueOf(fileHash)), null, "fileType=?",
						params, null);
			}

			return (c != null && c.getCount() > 0);
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}	
	
	/**
	 * check if according file/package is selected by backup
	 * @param uri
	 * @param backupItem
	 * @param context
	 * @return
	 */
	public static boolean isSelectedByBackup(Uri uri, BackupItem backupItem, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		MediaType ft=backupItem.getCategory();
		boolean selectedByBackup=false;
		try {
			String[] params={String.valueOf(ft.ordinal())};
			// An APK's selection is read from the package selection table by package name, a
			// file's from its record by computeKey() and type.
			if (ft==MediaType.APK){
				AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
				c = resolver.query(PackageSelectionTable.getItemUri(uri, appBackupItem.getPackageName()),
						new String[] { "selectedByBackup"}, null, null, null);
			}
			else
			{
				c = resolver.query(FileRecordsTable.getItemUri(uri, String.valueOf(backupItem.computeKey())),
						new String[] { "selectedByBackup"}, "fileType = ?", params, null);
			}
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				int select = c.getInt(0);
				// Only a stored 1 counts as selected, so a missing row or any other value gives
				// false.
				if(select==1)
					selectedByBackup=true;
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return selectedByBackup;
	}
	
	
	public static boolean isPackageSelected(Uri uri, String packageName, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		boolean selected=false;
		try {
			c = resolver.query(PackageSelectionTable.getContentUri(uri), null,
					"packageName = ?", new String[] { String.valueOf(packageName) }, null);
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				// Reads column index 4 of the first full row that matches the package name and
				// treats 1 as selected; no row gives false.
				int select = c.getInt(4);
				if(select==1)
					selected=true;
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return selected;
	}
	
	/**
	 * get duplicate map (new ID -> original ID)
	 * @param context
	 * @return
	 */
	public static HashMap<Long,Long> getDuplicateMap(Uri uri, int typ, Context context){
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		HashMap<Long,Long> map=new HashMap<Long,Long>();
		try {
			String[] params={String.valueOf(typ)};
			c = resolver.query(DuplicatesTable.getContentUri(uri), null, "type=?", params, null);
			if (c != null && c.getCount() > 0) {
				while (c.moveToNext()) {
					// Column 0 holds the original and column 1 the new ID, and the map is keyed by
					// the new ID; a row (5, 9) maps 9 to 5. A repeated new ID keeps the last row
					// read.
					Long origin=c.getLong(0);
					Long newID=c.getLong(1);
					map.put(newID, origin);
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return map;
	}
	
	/**
	 * get list of error records
	 * @param context
	 * @return
	 */
	public static List<ErrorRecord> getErrorRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;

		List<ErrorRecord> errorRecords = new LinkedList<ErrorRecord>();

		try {
			cursor = resolver.query(ErrorRecordsTable.getContentUri(uri), new String[] { "type",
					"fileName", "errorMessage", "timestamp", "isError" }, "", null, null);
			if (cursor != null && cursor.getCount() > 0) {
				int typeInt = cursor.getColumnIndex("type");
				int fileNameInt = cursor.getColumnIndex("fileName");
				int errorMessageIndex = cursor.getColumnIndex("errorMessage");
				int timestampIndex = cursor.getColumnIndex("timestamp");
				int isErrorIndex = cursor.getColumnIndex("isError");

				while (cursor.moveToNext()) {
					
					int type = cursor.getInt(typeInt);
					String fileName = cursor.getString(fileNameInt);
					String errorMessage = cursor.getString(errorMessageIndex);
					MediaType mt = null;
					// -1 stands for no media type and gives null; any other value is used as an
					// index into MediaType.values().
					if(type > -1)
						mt= MediaType.values()[type];
					long timestamp = cursor.getLong(timestampIndex);
					// Any positive stored value counts as an error, which fits the 1 or 0 written
					// by insertErrorRecord.
					boolean isError= (cursor.getInt(isErrorIndex) > 0);
					errorRecords.add(new ErrorRecord(fileName,mt,errorMessage,timestamp,isError));
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return errorRecords;
	}
	
	
	/**
	 * an APK file is stored in ApkRecordsTable (2 file ids: rawFileId,settingsRawFileId)
	 * insert record for APK file
	 * 
	 * @param context
	 * @param rawFileId
	 * @param rawFileId_settings
	 * @param packageName
	 * @param versionCode
	 */
	public static String insertApkRecord(Uri uri, int fileHash, Context context,String rawFileId,String rawFileId_settings,
			boolean metadataUploaded,String packageName, int versionCode,Long LastUpdateTime) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("packageName", packageName);
		// version and fileHash are stored as text; lastBackupTime is put into the insert only when
		// it is non-null.
		values.put("version", String.valueOf(versionCode));
		values.put("rawFileId", rawFileId);
		values.put("settingsRawFileId", rawFileId_settings);
		values.put("uploadedMetadata", metadataUploaded);
		values.put("fileHash", String.valueOf(fileHash));
		if(null != LastUpdateTime)
			values.put("lastBackupTime", LastUpdateTime);
		Uri uri2 = resolver.insert(ApkRecordsTable.getContentUri(uri), values);
		// Returns the URI of the inserted row as text.
		return uri2.toString();
	}

	public static String insertPackageSelection(Uri uri, Context context,
			String packageName, boolean selectedByBackup,boolean settingsIncluded) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("packageName", packageName);
		values.put("selectedByBackup", selectedByBackup);
		values.put("settingsIncluded", settingsIncluded);
		// New selections always start with saveToSDcard false.
		values.put("saveToSDcard", false);

		Uri uri2 = resolver.insert(PackageSelectionTable.getContentUri(uri), values);
		return uri2.toString();
	}

	/**
	 * insert error record to db
	 * @param context
	 * @param fileName
	 * @param errorMessage
	 * @return
	 */
	public static String insertErrorRecord(Uri uri, Context context,int type, String fileName, String errorMessage, boolean isError) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("fileName", fileName);
		values.put("type", type);
		values.put("errorMessage", errorMessage);
		// The timestamp is the insert time in milliseconds, not a value from the caller.
		values.put("timestamp", System.currentTimeMillis());
		values.put("isError", isError ? 1 : 0);

		Uri uri2 = resolver.insert(ErrorRecordsTable.getContentUri(uri), values);
		return uri2.toString();
	}
	
	
	/**
	 * insert record for a file
	 * 
	 * @param context
	 * @param rawFileId
	 * @param typ
	 * @param absolutePath
	 * @param isSelected
	 */
	public static String insertFileRecord(Uri uri, int fileHash, Context context,
			String rawFileId, MediaType typ, String absolutePath,
			long fileSize, boolean metadataUploaded, boolean isSelected) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("absolutePath", absolutePath);
		values.put("fileSize", String.valueOf(fileSize));
		// fileType is stored as the string of the ordinal, the same form that every type filter in
		// this class compares with.
		values.put("fileType", String.valueOf(typ.ordinal()));
		values.put("saveToSDcard", false);
		values.put("selectedByBackup", isSelected);
		values.put("rawFileId", rawFileId);
		values.put("uploadedMetadata", metadataUploaded);
		values.put("fileHash", String.valueOf(fileHash));

		Uri uri2 = resolver.insert(FileRecordsTable.getContentUri(uri), values);
		return uri2.toString();
	}

	/**
	 * insert a new record for <original -> new id> in db
	 * @param originalID
	 * @param newID
	 * @param context
	 * @return
	 */
	public static String insertDuplicateRecord(Uri uri, long originalID, long newID,int typ,
			Context context) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		// getDuplicateMap reads these by position, with the original in column 0 and the new ID in
		// column 1.
		values.put("originalId", originalID);
		values.put("newID", newID);
		values.put("type", typ);

		Uri uri2 = resolver.insert(DuplicatesTable.getContentUri(uri), values);
		return uri2.toString();
	}

	public static void deleteDuplicates(Uri uri, int typ,
			Context context){
		ContentResolver resolver = context.getContentResolver();
		// The number of deleted rows is only logged.
		final int del = resolver.delete(DuplicatesTable.getContentUri(uri), "type = ?", 
				new String[]{String.valueOf(typ)});
		LogUtil.log("AvastBackup", "Deleted " + del + " backup duplicates for type " + typ);
	}

	/**
	 * set the uploadedMetadata flag of the record with the given file hash
	 * @param context
	 * @return
	 */
	public boolean markMetadataUploaded(Uri uri, int fileHash, boolean uploadedMetadata,Context context,BackupItem backupItem) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		int rowsUpdated = 0;
		// The table is chosen by the instance's fileType, not by the item passed in. The selection
		// text is built from the int hash, for example fileHash = -42, and the result tells
		// whether any row changed.
		if (fileType == MediaType.APK) { // application app
			values.put("uploadedMetadata", uploadedMetadata);
			String pn="fileHash = "+fileHash;
			rowsUpdated = resolver.update(ApkRecordsTable.getContentUri(uri), values, pn, null);
		} 
		else {
			
			values.put("uploadedMetadata", uploadedMetadata);
			String fh="fileHash = "+fileHash;
			rowsUpdated = resolver.update(FileRecordsTable.getContentUri(uri), values, fh, null);
		}

		return (rowsUpdated > 0);
	}
		
	/**
	 * update the following columns rawFileId.{app: rawFileId_settings,metadataUploaded},{app:metadataUploaded}
	 * @param context
	 * @return
	 */
	private boolean updateRawFileIds(Uri uri, Context context, int fileHash, String rawFileId, String rawFileId_settings,boolean metadataUploaded,Long updateTime) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		int rowsUpdated = 0;
		// APK rows get both IDs, plus lastBackupTime when updateTime is non-null; file rows get
		// only rawFileId. uploadedMetadata is overwritten as well, and refreshFileRecord passes
		// false.
		if (fileType == MediaType.APK) { // application app
			values.put("rawFileId", rawFileId);
			values.put("settingsRawFileId", rawFileId_settings);
			values.put("uploadedMetadata", metadataUploaded);
			if(null!=updateTime)
				values.put("lastBackupTime", updateTime);
			String pn="fileHash = "+fileHash;
			rowsUpdated = resolver.update(ApkRecordsTable.getContentUri(uri), values, pn, null);
		} 
		else {
			
			values.put("rawFileId", rawFileId);
			values.put("uploadedMetadata", metadataUploaded);
			String fh="fileHash = "+fileHash;
			rowsUpdated = resolver.update(FileRecordsTable.getContentUri(uri), values, fh, null);
		}

		return (rowsUpdated > 0);
	}
	
	
	/**
	 * set boolean selectedByBackup value for backup item
	 * @param context
	 */
	private static boolean updateSelection(Uri uri,BackupItem backupItem,boolean selectedByBackup,boolean settingsIncluded,Context context) {
		// An APK selection is matched by package name in the package selection table, with hash 0
		// unused. Other items are matched by computeKey() in the file records, where
		// settingsIncluded is not stored.
		MediaType ft=backupItem.getCategory();
		if(ft==MediaType.APK){
			AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
			return updateSelectionRecord(uri,ft,appBackupItem.getPackageName(),0,selectedByBackup,settingsIncluded,context);
		}
		else{
			return updateSelectionRecord(uri,ft,null,backupItem.computeKey(),selectedByBackup,settingsIncluded,context);
		}
	}
	
	private static boolean updateSelectionRecord(Uri uri,MediaType typ,String packageName, int fileHash,
			boolean selectedByBackup,boolean settingsIncluded,Context context) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		int rowsUpdated = 0;
		
		if (typ == MediaType.APK) { // application app
			values.put("selectedByBackup", selectedByBackup);
			values.put("settingsIncluded", settingsIncluded);
			String pn = "packageName = ?";
			rowsUpdated = resolver.update(PackageSelectionTable.getContentUri(uri), values, pn,
					new String[] { String.valueOf(packageName) });
		} else {
			values.put("selectedByBackup", selectedByBackup);
			String fh="fileHash = "+fileHash;
			rowsUpdated = resolver.update(FileRecordsTable.getContentUri(uri), values, fh, null);
		}
		// True when at least one row changed, which the callers use to tell whether a record
		// already exists.
		return (rowsUpdated > 0);
	}
	
	/**
	 * check if file ids file record exists and update or inserts
	 * @param context
	 * @param rawFileId
	 */
	public void refreshFileRecord(Uri uri, BackupItem backupItem,int fileHash,
			Context context, boolean metadataUploaded, String rawFileId, String rawFileId_setting,Long lastBackupTime) {

		// hasStoredFile decides between update and insert. Both branches write uploadedMetadata as
		// false, so the row counts as pending until markMetadataUploaded runs.
		MediaType ft=backupItem.getCategory();
		boolean recordExists=hasStoredFile(uri,fileHash,context,ft);
		if(recordExists){
			updateRawFileIds(uri, context, fileHash, rawFileId, rawFileId_setting,false,lastBackupTime);
		}
		else // not yet exists -> insert
		{
			if(ft==MediaType.APK){
				AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
				insertApkRecord(uri, fileHash, context, rawFileId, rawFileId_setting,false,backupItem.getName(),appBackupItem.getVersionCode(),lastBackupTime);
			}else{
				// A new file row stores the item's name as absolutePath and the size from
				// getSize(false), and it starts unselected.
				insertFileRecord(uri, fileHash, context, rawFileId,ft,backupItem.getName(),backupItem.getSize(false),false,false);
			}
		}
	}
	
	/**
	 * insert or update selectedByBackup value and rawFileId for backup item
	 * @param context
	 */
	public static void updateStoredRecord(Uri uri, BackupItem backupItem, boolean metadataUploaded, String rawFileId,
			boolean selectedByBackup,Context context) {

		// An update that changes no row means no record exists yet, so a file record is inserted
		// with the given flags.
		boolean recordExists=updateSelection(uri,backupItem,selectedByBackup,false,context);
		
		if(!recordExists){ // not yet exists -> insert
				insertFileRecord(uri, backupItem.computeKey(), context, rawFileId,backupItem.getCategory(),backupItem.getName(),backupItem.getSize(false),metadataUploaded,selectedByBackup);
		}
	}
	
	/**
	 * insert or update selectedByBackup and settingsIncluded values and rawFileIds for an app backup item
	 * @param context
	 */
	public static void updateStoredFileRecord(Uri uri, BackupItem backupItem,boolean uploadedMetaData, String rawFileId, 
											String rawFileId_settings,boolean selectedByBackup,boolean selectedSettings,Context context) {

		// For apps, a missing package selection row leads to inserting both an APK record and a
		// selection row, with lastBackupTime left unset.
		boolean recordExists=updateSelection(uri,backupItem,selectedByBackup,selectedSettings,context);
		
		if(!recordExists){ // not yet exists -> insert
				AppBackupItem appBackupItem = ((AppBackupItem) backupItem);
				insertApkRecord(uri, backupItem.computeKey(), context, rawFileId, rawFileId_settings,uploadedMetaData,backupItem.getName(),appBackupItem.getVersionCode(),null);
				insertPackageSelection(uri, context, appBackupItem.getPackageName(), selectedByBackup, selectedSettings);
		}
	}
		
	/**
	 * deselect files larger than given size and save this setting decision
	 * @param fileSizeInByte
	 */
	public static void deselectFilesLargerThan(Uri uri,Context context,long fileSizeInByte)
	{
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("selectedByBackup", 0);
		// The comparison is inclusive: with a limit of 1048576 bytes, a file of exactly 1048576
		// bytes is deselected too. Rows are only unselected, never deleted.
		String fh="fileSize >= "+fileSizeInByte;
		resolver.update(FileRecordsTable.getContentUri(uri), values, fh, null);
	}
	// ///////////////////////////////////
	// delete database entries
	// ///////////////////////////////////
	/**
	 * delete all entries in FileRecordsTable and ApkRecordsTable
	 * @param context
	 */
	public static void deleteFileRecords(Uri uri,Context context) {
		ContentResolver resolver = context.getContentResolver();
		// Both record tables are cleared, while package selections, duplicates and error records
		// are kept.
		resolver.delete(FileRecordsTable.getContentUri(uri), null, null);
		resolver.delete(ApkRecordsTable.getContentUri(uri), null, null);
	}

	/**
	 * delete all entries in DuplicatesTable
	 * @param context
	 */
	public static void deleteDuplicateRecords(Uri uri,Context context) {
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(DuplicatesTable.getContentUri(uri), null, null);
	}

	/**
	 * delete all entries in PackageSelectionTable
	 * @param context
	 */
	public static void deletePackageSelections(Uri uri,Context context) {
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(PackageSelectionTable.getContentUri(uri), null, null);
	}

	/**
	 * delete all entries in ErrorRecordsTable
	 * @param context
	 */
	public static void deleteErrorRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(ErrorRecordsTable.getContentUri(uri), null, null);
    }
	
	/**
	 * delete the entries of one type in ErrorRecordsTable
	 * @param context
	 */
	public static void deleteErrorRecordsOfType(Uri uri, int type, Context context) {
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(ErrorRecordsTable.getContentUri(uri), "type=?", new String[] { String.valueOf(type) });
	}

	/**
	 * forget the uploaded files (FileRecordsTable)
	 * @param context
	 */
	public static void resetFileRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		// Only rows whose metadata was uploaded are removed; pending rows stay for
		// resetPendingRecords.
		resolver.delete(FileRecordsTable.getContentUri(uri), "uploadedMetadata=?", new String[] { "1" });
	}

	/**
	 * forget the uploaded packages (ApkRecordsTable)
	 * @param context
	 */
	public static void resetAppRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		// Unlike resetFileRecords, this removes every APK row, pending or not.
		resolver.delete(ApkRecordsTable.getContentUri(uri), null, null);
	}

	/**
	 * delete the file and package entries whose upload did not finish
	 * @param context
	 */
	public static void resetPendingRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		// Pending means uploadedMetadata 0, the state refreshFileRecord leaves behind until the
		// metadata call succeeds.
		resolver.delete(FileRecordsTable.getContentUri(uri), "uploadedMetadata=?", new String[] { "0" });
		resolver.delete(ApkRecordsTable.getContentUri(uri), "uploadedMetadata=?", new String[] { "0" });
	}

	// ///////////////////////////////////
	// get database entries
	// ///////////////////////////////////
	
	/**
	 * get uploaded metadata from db for the given type
	 * @param context
	 * @return
	 */
	public static List<VersionStamp> getUploadedMetadata(Uri uri, Context context,MediaType ft) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		List<VersionStamp> uploadedData = new ArrayList<VersionStamp>();
		
		try {
			// APK stamps carry the hash and lastBackupTime, file stamps only the hash; both
			// branches return only rows with uploadedMetadata 1.
			if(ft==MediaType.APK)
			{
				cursor = resolver.query(ApkRecordsTable.getContentUri(uri), new String[] { "fileHash","lastBackupTime",
						"uploadedMetadata" }, "uploadedMetadata = 1",null,	null);

				if (cursor != null && cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						VersionStamp item = new VersionStamp(cursor.getInt(0),cursor.getLong(1));
						uploadedData.add(item);
					}
				}
			}
			else{	
				String[] params={String.valueOf(ft.ordinal())};
			cursor = resolver.query(FileRecordsTable.getContentUri(uri), new String[] { "fileHash"},
					"uploadedMetadata = 1 AND fileType =?" , params,
					null);

				if (cursor != null && cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						VersionStamp item = new VersionStamp(cursor.getInt(0));
						uploadedData.add(item);
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return uploadedData;
	}

	/**
	 * count selected records (of given MediaType) whose file/package still exists;
	 * records whose file/package is gone get deselected
	 * @param context
	 * @return
	 */
	public static int countExistingSelectedFiles(Uri uri,MediaType ft, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		int count = 0;
		try {
			if(ft==MediaType.APK) // selected packages
			{
				// A package counts when either its APK or its settings are selected.
				cursor = resolver.query(PackageSelectionTable.getContentUri(uri), new String[] { "packageName"}, "selectedByBackup = 1 OR settingsIncluded = 1",
						null,null);

				final int nameColumnIndex = cursor.getColumnIndex("packageName");

				if ((cursor != null )) {
					if(cursor.getCount() > 0) {
						String filePath = null;
						PackageManager packageManager = context.getPackageManager();
	
						while (cursor.moveToNext()) {
							filePath = cursor.getString(nameColumnIndex);
							try {
								// getPackageInfo throws NameNotFoundException for a package that
								// is not installed; such a package gets both flags cleared and is
								// not counted.
								packageManager.getPackageInfo(filePath, PackageManager.GET_ACTIVITIES);
								count++;
							} catch (PackageManager.NameNotFoundException e) {
								//the app has been deleted 
								updateSelectionRecord(uri, ft, filePath, 0, false, false, context);
							}
						}
					}
				}
			}
			else
			{
			String[] params={String.valueOf(ft.ordinal())}; 
			cursor = resolver.query(FileRecordsTable.getContentUri(uri), new String[] { "absolutePath", "fileHash" }, "selectedByBackup = 1 AND fileType =?",
					params,
					null);
	
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					final int column = cursor.getColumnIndex("absolutePath");
					final int column2 = cursor.getColumnIndex("fileHash");
					String filePath = null;
	
					while (cursor.moveToNext()) {
						filePath = cursor.getString(column);
						File f = new File(filePath);
						// A file counts only if it exists and is readable; otherwise its record is
						// unselected by hash, so later counts leave it out.
						boolean exists = f.exists() &&f.canRead();
						if (exists) {
							count++;
						}
						else {
							updateSelectionRecord(uri, ft, null, cursor.getInt(column2), false, false, context);
						}
					}
				}
			}
		}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}
	
	/**
	 * count records (of given MediaType) that are selected by backup
	 * @param context
	 * @return
	 */
	public static int countSelectedFiles(Uri uri,MediaType ft, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			if(ft==MediaType.APK) // selected packages
			{
				// Unlike countExistingSelectedFiles, this checks only selectedByBackup for
				// packages, so a package with only its settings included is not counted.
				cursor = resolver.query(PackageSelectionTable.getContentUri(uri), new String[] { "packageName"}, "selectedByBackup = 1",
						null,null);
			}
			else
			{
			String[] params={String.valueOf(ft.ordinal())}; 
			cursor = resolver.query(FileRecordsTable.getContentUri(uri), new String[] { "fileHash" }, "selectedByBackup = 1 AND fileType =?",
					params,
					null);
			}
			return (cursor != null) ? cursor.getCount() : 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	
	/**
	 * count stored error records
	 * @param context
	 * @return
	 */
	public static int countErrorRecords(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		int counts = 0;

		try {
			
			// An empty selection counts every error record.
			cursor = resolver.query(ErrorRecordsTable.getContentUri(uri), new String[] { "fileName" }, "", null, null);

			counts = (cursor != null) ? cursor.getCount() : 0;

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return counts;
	}
	
	/**
	 * count the file and package entries whose upload did not finish
	 * @param context
	 * @return
	 */
	public static int countPendingEntries(Uri uri, Context context) {
		ContentResolver resolver = context.getContentResolver();
		int counts = 0;
		// Pending rows from both record tables are added together; 3 pending files and 2 pending
		// packages give 5.
		Uri[] tables = { FileRecordsTable.getContentUri(uri), ApkRecordsTable.getContentUri(uri) };
		for (Uri table : tables) {
			Cursor cursor = null;
			try {
				cursor = resolver.query(table, new String[] { "fileHash" }, "uploadedMetadata=?", new String[] { "0" }, null);
				counts += (cursor != null) ? cursor.getCount() : 0;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return counts;
	}

	/**
	 * whether the file/package has no entry whose upload finished
	 * @param context
	 * @return
	 */
	public static boolean needsBackup(Uri uri, BackupItem backupItem, Context context) {
		ContentResolver resolver = context.getContentResolver();
		String key = String.valueOf(backupItem.computeKey());
		Uri itemUri = backupItem.getCategory() == MediaType.APK ? ApkRecordsTable.getItemUri(uri, key) : FileRecordsTable.getItemUri(uri, key);
		Cursor c = null;
		try {
			// True when no row for the key has uploadedMetadata 1, including when the query
			// returns null; a pending row on its own still needs a backup.
			c = resolver.query(itemUri, new String[] { "uploadedMetadata" }, "uploadedMetadata=?", new String[] { "1" }, null);
			return c == null || c.getCount() == 0;
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}

	/**
	 * whether the package's settings are selected but no uploaded settings file is stored for it
	 * @param context
	 * @return
	 */
	public static boolean needsAppBackup(Uri uri, String packageName, Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = null;
		try {
			c = resolver.query(PackageSelectionTable.getContentUri(uri), new String[] { "packageName" },
					"packageName=? AND settingsIncluded=?", new String[] { packageName, "1" }, null);
			// If settings are not included for the package, no app backup is needed.
			if (c == null || c.getCount() == 0) {
				return false;
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		try {
			// With settings included, a backup is needed until some APK row for the package holds
			// a settingsRawFileId.
			c = resolver.query(ApkRecordsTable.getContentUri(uri), new String[] { "settingsRawFileId" },
					"packageName=? AND settingsRawFileId IS NOT NULL", new String[] { packageName }, null);
			return c == null || c.getCount() == 0;
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}

	public static int countSettingsIncluded(Uri uri,Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		int counts = 0;

		try {
			// Counts packages with settings included, whether or not selectedByBackup is set.
			cursor = resolver.query(PackageSelectionTable.getContentUri(uri), new String[] { "packageName" }, "settingsIncluded = 1", null,
					null);

			counts = (cursor != null) ? cursor.getCount() : 0;

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return counts;
	}
	
	public static void confirmPurchase(Context appContext,LicenseException e) {
			// Hands the license failure to PurchaseConfirmationService.refreshLicense with a null
			// first argument.
			PurchaseConfirmationService.refreshLicense(null, appContext, e);		
		}
}
