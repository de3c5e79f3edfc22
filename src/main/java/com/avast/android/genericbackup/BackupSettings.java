/*
 * Backup preferences layered on AccountSettings: typed getters and setters read and write string
 * keys with fixed defaults, while the overridden putBoolean, putInt and remove stamp each touched
 * key with a companion change time that wasChangedSince reads back. Many methods are aliases that
 * reuse another key's getter. The ForReason methods let the two manual backup reasons skip the
 * stored Wi-Fi, power and battery limits and always allow roaming. Per-type upload settings are
 * stored as SelectionState ordinals, compared against NONE. Most setters don't call commit; only
 * setAdvancedMode, markSyncDatabaseValid and the first call of getBackupScheduleTime do.
 */
package com.avast.android.genericbackup;

import android.content.Context;

import com.avast.android.generic.AccountSettings;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.commandresult.SizeRestriction;

public abstract class BackupSettings extends AccountSettings {
	public BackupSettings(Context context) {
		super(context);
	}

	@Override
	public boolean isFallbackEnabled() {
		return false;
	}

	public boolean isAdvancedMode() {
		return getBoolean("advancedMode", false);
	}

	public void setAdvancedMode(boolean value) {
		putBoolean("advancedMode", value);
		// Persists at once, unlike most setters in this class, which don't call commit.
		commit();
	}

	// Call Backup

	public boolean isCallUploadEnabled() {
		return getBoolean("callUploadEnabled", false);
	}

	public void setCallUploadEnabled(boolean enabled) {
		putBoolean("callUploadEnabled", enabled);
	}

	// Sms Backup

	public boolean isSmsUploadEnabled() {
		return getBoolean("smsUploadEnabled", false);
	}

	public void setSmsUploadEnabled(boolean enabled) {
		putBoolean("smsUploadEnabled", enabled);
	}

	// Contacts Backup

	public boolean isContactsUploadEnabled() {
		return getBoolean("contactsUploadEnabled", false);
	}

	public void setContactsUploadEnabled(boolean enabled) {
		putBoolean("contactsUploadEnabled", enabled);
	}

	// Image Backup

	public int getImageSelection() {
		// Image and video selection accessors share keys with their upload type accessors, so both
		// names see one value.
		return getImageUploadType();
	}

	public void setImageSelection(int selection) {
		setImageUploadType(selection);
	}

	public int getVideoSelection() {
		return getVideoUploadType();
	}

	public void setVideoSelection(int selection) {
		setVideoUploadType(selection);
	}

	public int getImageUploadType() {
		// Stored value is a SelectionState ordinal; the default 0 is the ordinal of that enum's
		// first constant.
		return getInt("imageUploadType", 0);
	}

	public void setImageUploadType(int newType) {
		putInt("imageUploadType", newType);
	}

	// Audio Backup

	public int getAudioUploadType() {
		return getInt("audioUploadType", 0);
	}

	public void setAudioUploadType(int newType) {
		putInt("audioUploadType", newType);
	}
	
	// Video Backup

	public int getVideoUploadType() {
		return getInt("videoUploadType", 0);
	}

	public void setVideoUploadType(int newType) {
		putInt("videoUploadType", newType);
	}

	// Apk Backup

	public int getApkUploadType() {
		return getInt("apkUploadType", 0);
	}

	public void setApkUploadType(int newType) {
		putInt("apkUploadType", newType);
	}

	// Apk Settings Backup

	public int getApkSettingsUploadType() {
		return getInt("apkSettingsUploadType", 0);
	}

	public void setApkSettingsUploadType(int newType) {
		putInt("apkSettingsUploadType", newType);
	}

	// Only Wifi Upload

	public boolean isOnlyWifiUpload() {
		return getBoolean("onlyWifiUpload", false);
	}

	public void setOnlyWifiUpload(boolean onlyWifi) {
		putBoolean("onlyWifiUpload", onlyWifi);
	}

	// Only Power Connected Upload

	public boolean isOnlyPowerConnectedUpload() {
		return getBoolean("onlyPowerConnectedUpload", false);
	}

	public void setOnlyPowerConnectedUpload(boolean onlyPower) {
		putBoolean("onlyPowerConnectedUpload", onlyPower);
	}
	
	// Only Battery Level Upload
	public int getOnlyBatteryLevelUpload() {
		// Percentage threshold, 0 when unset; getBatteryLevelForReason also returns 0 for the
		// manual reasons.
		return getInt("onlyBatteryLevelUpload", 0);
	}

	public void setOnlyBatteryLevelUpload(int onlyBatteryLevelPercent) {
		putInt("onlyBatteryLevelUpload", onlyBatteryLevelPercent);
	}
	
	// Max Backup File Size (ordinal of SizeRestriction)
	public int getMaxBackupFileSize() {
		// Index into SizeRestriction.values(), defaulting to 2; getMaxBackupFileSizeBytes turns it
		// into bytes.
		return getInt("maxBackupFileSize", 2);
	}
	public int getMaxBackupFileSizeBytes() {
		// The stored int isn't range checked, so an index outside values() throws
		// ArrayIndexOutOfBoundsException here.
		SizeRestriction sizeRestriction = SizeRestriction.values()[getMaxBackupFileSize()];
		switch (sizeRestriction) {
		case MAX_2_MB:
			// Sizes use binary megabytes: MAX_10_MB gives 10 * 1024 * 1024 = 10485760 bytes;
			// NO_SIZE_RESTRICTION yields -1, and any constant not listed falls to the 10 MB
			// default.
			return 2 * 1024 * 1024;
		case MAX_10_MB:
			return 10 * 1024 * 1024;
		case MAX_50_MB:
			return 50 * 1024 * 1024;
		case MAX_100_MB:
			return 100 * 1024 * 1024;
		case NO_SIZE_RESTRICTION:
			return -1;
		default:
			return 10 * 1024 * 1024;
		}
	}
	public void setMaxBackupFileSize(int sizeRestrictionIndex) {
		putInt("maxBackupFileSize", sizeRestrictionIndex);
	}

	// Roaming Upload

	public boolean isAllowRoamingUpload() {
		return getBoolean("allowRoamingUpload", false);
	}

	public void setAllowRoamingUpload(boolean allowRoaming) {
		putBoolean("allowRoamingUpload", allowRoaming);
	}

	// Freeze Apps

	public boolean isFreezeAppsBackup() {
		return getBoolean("freezeAppsBackup", false);
	}

	public void setFreezeAppsBackup(boolean freeze) {
		putBoolean("freezeAppsBackup", freeze);
	}

	// Cache Dir

	public boolean isCacheDirBackup() {
		return getBoolean("cacheDirBackup", false);
	}

	public void setCacheDirBackup(boolean cacheDir) {
		putBoolean("cacheDirBackup", cacheDir);
	}

	// clear methods

	public void clearCallUploadState() {
		remove("callUploadEnabled");
		// Removing the sync id too makes getLastCallSyncId return its -1 default instead of the
		// last stored id.
		remove("lastCallSyncId");
	}

	public void clearSmsUploadState() {
		remove("smsUploadEnabled");
		remove("lastSmsSyncId");
	}

	public void clearContactsUploadEnabled() {
		remove("contactsUploadEnabled");
	}

	public void clearImageUploadType() {
		remove("imageUploadType");
	}

	public void clearAudioUploadType() {
		remove("audioUploadType");
	}

	public void clearVideoUploadType() {
		remove("videoUploadType");
	}

	public void clearApkUploadType() {
		remove("apkUploadType");
	}
	
	public void clearApkSettingsUploadType() {
		remove("apkSettingsUploadType");
	}

	public void clearOnlyWifiUpload() {
		remove("onlyWifiUpload");
	}

	public void clearOnlyPowerConnectedUpload() {
		remove("onlyPowerConnectedUpload");
	}
	
	public void clearOnlyBatteryLevelUpload() {
		remove("onlyBatteryLevelUpload");
	}

	public void clearAllowRoamingUpload() {
		remove("allowRoamingUpload");
	}

	public void clearFreezeAppsBackup() {
		remove("freezeAppsBackup");
	}

	public void clearCacheDirBackup() {
		remove("cacheDirBackup");
	}

	// media kinds switched on or off as a whole (remote sync settings command)

	public boolean isSyncImages() {
		// Any stored ordinal other than NONE counts as on, so a partial selection reads as true;
		// setSyncImages only ever writes ALL or NONE.
		return getImageUploadType() != SelectionState.NONE.ordinal();
	}

	public void setSyncImages(boolean sync) {
		setImageUploadType(sync ? SelectionState.ALL.ordinal() : SelectionState.NONE.ordinal());
	}

	public boolean isSyncAudio() {
		return getAudioUploadType() != SelectionState.NONE.ordinal();
	}

	public void setSyncAudio(boolean sync) {
		setAudioUploadType(sync ? SelectionState.ALL.ordinal() : SelectionState.NONE.ordinal());
	}

	public boolean isSyncVideo() {
		return getVideoUploadType() != SelectionState.NONE.ordinal();
	}

	public void setSyncVideo(boolean sync) {
		setVideoUploadType(sync ? SelectionState.ALL.ordinal() : SelectionState.NONE.ordinal());
	}

	public boolean isSyncApks() {
		return getApkUploadType() != SelectionState.NONE.ordinal();
	}

	public void setSyncApks(boolean sync) {
		setApkUploadType(sync ? SelectionState.ALL.ordinal() : SelectionState.NONE.ordinal());
	}

	// further values of the remote sync settings command

	public boolean isSyncCalendar() {
		return getBoolean("syncCalendar", false);
	}

	public void setSyncCalendar(boolean sync) {
		putBoolean("syncCalendar", sync);
	}

	public boolean isSyncBookmarks() {
		return getBoolean("syncBookmarks", false);
	}

	public void setSyncBookmarks(boolean sync) {
		putBoolean("syncBookmarks", sync);
	}

	public boolean isEncryptBackups() {
		return getBoolean("encryptBackups", false);
	}

	public void setEncryptBackups(boolean encrypt) {
		putBoolean("encryptBackups", encrypt);
	}

	public boolean isCompressBackups() {
		return getBoolean("compressBackups", false);
	}

	public void setCompressBackups(boolean compress) {
		putBoolean("compressBackups", compress);
	}

	public boolean isKeepHistory() {
		return getBoolean("keepHistory", false);
	}

	public void setKeepHistory(boolean keep) {
		putBoolean("keepHistory", keep);
	}

	public int getPasswordLength() {
		return getInt("passwordLength", 0);
	}

	public void setPasswordLength(int length) {
		putInt("passwordLength", length);
	}

	public int getBackupInterval() {
		return getInt("backupInterval", 0);
	}

	public void setBackupInterval(int interval) {
		putInt("backupInterval", interval);
	}

	// call sync

	public long getLastCallSyncId() {
		// -1L when no id is stored, which the clear and reset methods restore by removing the key.
		return getLong("lastCallSyncId", -1L);
	}

	public void setLastCallSyncId(long newId) {
		// putLong has no override here, so storing an id records no change time, unlike
		// resetLastCallId.
		putLong("lastCallSyncId", newId);
	}

	public void resetLastCallId() {
		remove("lastCallSyncId");
	}

	// sms sync

	public long getLastSmsSyncId() {
		return getLong("lastSmsSyncId", -1L);
	}

	public void setLastSmsSyncId(long newId) {
		putLong("lastSmsSyncId", newId);
	}

	public void resetLastSmsId() {
		remove("lastSmsSyncId");
	}

	public boolean hasAnyUploadEnabled() {
		// False whenever the account isn't connected, whatever is selected; otherwise one enabled
		// boolean or one type not equal to the NONE ordinal is enough.
		return isAccountConnected() && (isContactsUploadEnabled() || isCallUploadEnabled() || isSmsUploadEnabled()
				|| getImageUploadType() != SelectionState.NONE.ordinal()
				|| getAudioUploadType() != SelectionState.NONE.ordinal()
				|| getVideoUploadType() != SelectionState.NONE.ordinal()
				|| getApkUploadType() != SelectionState.NONE.ordinal()
				|| getApkSettingsUploadType() != SelectionState.NONE.ordinal());
	}

	public void setGdriveEnabled(boolean enabled) {
		putBoolean("gdriveEnabled", enabled);
	}

	public boolean isGdriveEnabled() {
		return getBoolean("gdriveEnabled", false);
	}

	public boolean isCallEventEnabled() {
		return getBoolean("callEventEnabled", false);
	}

	public void setCallEventEnabled(boolean enabled) {
		putBoolean("callEventEnabled", enabled);
	}

	public boolean isSmsEventEnabled() {
		return getBoolean("smsEventEnabled", false);
	}

	public void setSmsEventEnabled(boolean enabled) {
		putBoolean("smsEventEnabled", enabled);
	}

	public boolean isAppEventEnabled() {
		return getBoolean("appEventEnabled", false);
	}

	public void setAppEventEnabled(boolean enabled) {
		putBoolean("appEventEnabled", enabled);
	}

	public boolean isBootCompletedEventEnabled() {
		return getBoolean("bootCompletedEventEnabled", false);
	}

	public void setBootCompletedEventEnabled(boolean enabled) {
		putBoolean("bootCompletedEventEnabled", enabled);
	}

	public boolean isPowerConnectedEventEnabled() {
		return getBoolean("powerConnectedEventEnabled", false);
	}

	public void setPowerConnectedEventEnabled(boolean enabled) {
		putBoolean("powerConnectedEventEnabled", enabled);
	}

	public boolean isWifiConnectedEventEnabled() {
		return getBoolean("wifiConnectedEventEnabled", false);
	}

	public void setWifiConnectedEventEnabled(boolean enabled) {
		putBoolean("wifiConnectedEventEnabled", enabled);
	}

	public void clearPowerConnectedEventEnabled() {
		remove("powerConnectedEventEnabled");
	}

	public void clearWifiConnectedEventEnabled() {
		remove("wifiConnectedEventEnabled");
	}

	public void clearSmsEventEnabled() {
		remove("smsEventEnabled");
	}

	public void clearAppEventEnabled() {
		remove("appEventEnabled");
	}

	public void clearCallEventEnabled() {
		remove("callEventEnabled");
	}

	public void clearBootCompletedEventEnabled() {
		remove("bootCompletedEventEnabled");
	}

	public boolean isSyncDatabaseValid() {
		return getBoolean("syncDatabaseValid", false);
	}

	public void markSyncDatabaseValid() {
		putBoolean("syncDatabaseValid", true);
		// Committed at once so the valid flag is persisted without waiting for another commit.
		commit();

	}

	public void clearSyncDatabaseValid() {
		remove("syncDatabaseValid");
	}

	public boolean isWifiOnlyForReason(BackupReason reason) {
		// Both manual reasons ignore the Wi-Fi-only setting; every other reason, null included,
		// falls through to the stored flag.
		if (reason == BackupReason.REASON_MANUAL_DEEP_SCAN || reason == BackupReason.REASON_MANUAL_NO_DEEP_SCAN)
			return false;
		return isOnlyWifiUpload();
	}

	public boolean isPowerConnectedOnlyForReason(BackupReason reason) {
		if (reason == BackupReason.REASON_MANUAL_DEEP_SCAN || reason == BackupReason.REASON_MANUAL_NO_DEEP_SCAN)
			return false;
		return isOnlyPowerConnectedUpload();
	}

	public boolean isRoamingAllowedForReason(BackupReason reason) {
		// Manual reasons may always roam; other reasons follow allowRoamingUpload, which defaults
		// to false.
		if (reason == BackupReason.REASON_MANUAL_DEEP_SCAN || reason == BackupReason.REASON_MANUAL_NO_DEEP_SCAN)
			return true;
		return isAllowRoamingUpload();
	}
	
	public int getBatteryLevelForReason(BackupReason reason) {
		// Manual reasons get 0, the same as the unset default; other reasons get the stored
		// threshold.
		if (reason == BackupReason.REASON_MANUAL_DEEP_SCAN || reason == BackupReason.REASON_MANUAL_NO_DEEP_SCAN)
			return 0;
		return getOnlyBatteryLevelUpload();
	}

	/**
	 * Synchronized so two concurrent first calls can't each generate and store a different value.
	 */
	public synchronized int getBackupScheduleTime() {
		int result = getInt("backupScheduleTimeDefault", -1);
		// -1 marks an unset value. Math.random() is below 1, so the cast truncates to 0..1438; for
		// example 0.5 * 1439 = 719.5 gives 719. The result is stored and committed, so later calls
		// return the same number, and putInt also stamps its change time.
		if (result == -1) {
			// generate random backup start minute of the day for this installation
			result = (int) (Math.random() * ((24 * 60) - 1));
			putInt("backupScheduleTimeDefault", result);
			commit();
		}

		return result;
	}

	// the regular backup of the schedule screen runs
	public boolean isScheduledBackupEnabled() {
		// Defaults to true, so it reads as enabled until set to false.
		return getBoolean("scheduledBackupEnabled", true);
	}

	public void setScheduledBackupEnabled(boolean enabled) {
		putBoolean("scheduledBackupEnabled", enabled);
	}

	// a storage is validated and something is selected for backup
	public boolean isBackupConfigured() {
		// Also needs a connected account, through hasAnyUploadEnabled.
		return isGdriveEnabled() && hasAnyUploadEnabled();
	}

	public void setLastBackupInitiationTime(long time) {
		putLong("lastBackupInitiationTime", time);
	}

	public Long getLastBackupInitiationTime() {
		// Boxed Long, -1L when no time is stored.
		return getLong("lastBackupInitiationTime", -1L);
	}

	public void setLastBackupTime(long time) {
		// Same key as setLastBackupInitiationTime; putLong isn't overridden, so neither setter
		// records a change time, while resetLastBackupTime does through remove.
		setLastBackupInitiationTime(time);
	}

	public void resetLastBackupTime() {
		remove("lastBackupInitiationTime");
	}

	public boolean shouldBackupAfterBoot() {
		return isBootCompletedEventEnabled();
	}

	public boolean isBackupOnConnectEnabled() {
		return isWifiConnectedEventEnabled();
	}

	// state of the last backups that a reset of the sync database clears

	public void resetBackupCounters() {
		// Each reset removes its key through the overridden remove, so the removal itself gets a
		// change time stamp.
		remove("backupCounters");
	}

	public void resetBackupSizes() {
		remove("backupSizes");
	}

	public void resetImageStatus() {
		remove("imageStatus");
	}

	public void resetAudioStatus() {
		remove("audioStatus");
	}

	public void resetVideoStatus() {
		remove("videoStatus");
	}

	public void resetApkStatus() {
		remove("apkStatus");
	}

	public void resetContactStatus() {
		remove("contactStatus");
	}

	public void resetCallStatus() {
		remove("callStatus");
	}

	public void resetSmsStatus() {
		remove("smsStatus");
	}

	public void resetOtherStatus() {
		remove("otherStatus");
	}

	public void resetImageProgress() {
		remove("imageProgress");
	}

	public void resetAudioProgress() {
		remove("audioProgress");
	}

	public void resetVideoProgress() {
		remove("videoProgress");
	}

	public void resetContactVersions() {
		remove("contactVersions");
	}

	public void resetApkVersions() {
		remove("apkVersions");
	}

	public void resetStorageUsage() {
		remove("storageUsage");
	}

	public void resetStorageQuota() {
		remove("storageQuota");
	}

	public void setFirstBackupDone(boolean done) {
		putBoolean("firstBackupDone", done);
	}

	public boolean isRootMode() {
		return getBoolean("rootMode", false);
	}

	public void setRootMode(boolean rootMode) {
		putBoolean("rootMode", rootMode);
	}

	public boolean isContactsBackupEnabled() {
		return isContactsUploadEnabled();
	}

	public boolean shouldBackupContacts() {
		return isContactsUploadEnabled();
	}

	// contacts are backed up with their pictures unless turned off
	public boolean shouldBackupContactImages() {
		// Defaults to true, unlike most booleans here.
		return getBoolean("backupContactImages", true);
	}

	public boolean shouldGetQsGrants() {
		return getBoolean("getQsGrants", false);
	}

	// the data (settings) of the apps is backed up with them
	public boolean isAppDataBackupEnabled() {
		// Enabled when the apk settings upload type is anything but the NONE ordinal.
		return getApkSettingsUploadType() != SelectionState.NONE.ordinal();
	}

	public boolean isSmsBackupEnabled() {
		return isSmsUploadEnabled();
	}

	public boolean isCallLogBackupEnabled() {
		return isCallUploadEnabled();
	}

	public int getImageMode() {
		return getImageUploadType();
	}

	public int getAudioMode() {
		return getAudioUploadType();
	}

	public int getVideoMode() {
		return getVideoUploadType();
	}

	public int getApkMode() {
		return getApkUploadType();
	}

	public int getOtherMode() {
		// Reads the apk settings upload type, the same key isAppDataBackupEnabled checks.
		return getApkSettingsUploadType();
	}

	// Size limit in bytes, -1 means no size limit
	public int getMaxFileSize() {
		// Delegates to getMaxBackupFileSizeBytes, so an out-of-range stored index throws here too.
		return getMaxBackupFileSizeBytes();
	}

	// wifi only flag of the connection used for the reason
	public boolean getConnection(BackupReason reason) {
		// Returns the Wi-Fi-only flag, not a connection object; always false for the two manual
		// reasons.
		return isWifiOnlyForReason(reason);
	}

	// roaming allowed flag of the connection used for the reason
	public boolean getFailoverConnection(BackupReason reason) {
		// True when roaming is allowed, always for the two manual reasons.
		return isRoamingAllowedForReason(reason);
	}

	// Change times of the values, for the settings sync with the server

	@Override
	public void putBoolean(String key, boolean value) {
		// The value is written first, then key plus CHANGED_SUFFIX gets the current time in
		// milliseconds.
		super.putBoolean(key, value);
		markChanged(key);
	}

	@Override
	public void putInt(String key, int value) {
		super.putInt(key, value);
		markChanged(key);
	}

	@Override
	public void remove(String key) {
		super.remove(key);
		markChanged(key);
	}

	private void markChanged(String key) {
		// putLong has no override, so the stamp gets no stamp of its own; for key smsUploadEnabled
		// it writes smsUploadEnabled_changedTime.
		super.putLong(key + CHANGED_SUFFIX, System.currentTimeMillis());
	}

	public boolean wasChangedSince(String key, long time) {
		// A key never stamped reads 0L, so it counts as unchanged for any time of 0 or more; the
		// comparison is strict, so a stamp equal to time is not a change. Writes through putLong,
		// such as sync ids and backup times, never stamp.
		return getLong(key + CHANGED_SUFFIX, 0L) > time;
	}

	private static final String CHANGED_SUFFIX = "_changedTime";

}
