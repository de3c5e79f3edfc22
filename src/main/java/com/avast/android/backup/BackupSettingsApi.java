/*
 * Backup app's settings store, built on BackupSettings. It adds a few keys of its own and many
 * alternate names that forward to the parent's accessors. Several getters share one source:
 * isBackupEnabled, hasBackupItems, hasBackupSelection and hasItemsSelected all return
 * hasAnyUploadEnabled, and the apk split, apk settings, advanced restore and advanced mode checks
 * all return isAdvancedMode. The password protection, notification time and advisory notification
 * setters call save() themselves, as does clearSelection; the forwarding setters do not call
 * save() here.
 */
package com.avast.android.backup;

import android.content.Context;

import com.avast.android.dagger.ForApplication;
import com.avast.android.genericbackup.BackupSettings;

import javax.inject.Inject;

public class BackupSettingsApi extends BackupSettings {

    public boolean isAllApkSettingsWarningAccepted() {
        // An unset key reads as false, so the warning counts as not accepted until it is set.
        return getBoolean("allApkSettingsWarningAccepted", false);
    }

    public void setAllApkSettingsWarningAccepted(boolean value) {
        // Unlike the synchronized setters below, this one does not call save().
        putBoolean("allApkSettingsWarningAccepted", value);
    }

    @Override
    public boolean isBackupPasswordProtectionEnabled() {
        return getBoolean("backupPasswordProtection", false);
    }

    @Override
    public synchronized void setBackupPasswordProtectionEnabled(boolean enable) {
        // Being synchronized, the put and the save happen under the object's lock, so they cannot
        // interleave with another synchronized setter.
        putBoolean("backupPasswordProtection", enable);
        save();
    }

    public synchronized void setBackupContactsImagesNotificationTime(long time) {
        putLong("backupContactsImagesNotificationTime", time);
        save();
    }

    public long getBackupContactsImagesNotificationTime() {
        // Returns -1 when no time has been stored yet.
        return getLong("backupContactsImagesNotificationTime", -1L);
    }

    public synchronized void setDisableAdvisoryNotifications(boolean disable) {
        putBoolean("gDisableAdvisoryNotifications", disable);
        save();
    }

    public boolean isDisableAdvisoryNotifications() {
        return getBoolean("gDisableAdvisoryNotifications", false);
    }

    public boolean isBackupEnabled() {
        return hasAnyUploadEnabled();
    }

    public boolean hasBackupItems() {
        return hasAnyUploadEnabled();
    }

    public boolean isGDriveConfigured() {
        // Forwards to the parent's isGdriveEnabled, with a lower-case d; "configured" and
        // "enabled" read the same flag.
        return isGdriveEnabled();
    }

    public boolean isGDriveEnabled() {
        return isGdriveEnabled();
    }

    public void setGDriveEnabled(boolean enabled) {
        setGdriveEnabled(enabled);
    }

    public boolean isSubscriptionHidden() {
        return getBoolean("hideSubscriptionButton", false);
    }

    public boolean isApkSplitEnabled() {
        // The apk split and apk settings checks both depend only on advanced mode.
        return isAdvancedMode();
    }

    public boolean isApkSettingsEnabled() {
        return isAdvancedMode();
    }

    public int getImagesSelection() {
        // Selection values are passed through unchanged in both directions, with no range check
        // here.
        return getImageUploadType();
    }

    public void setImagesSelection(int selection) {
        setImageUploadType(selection);
    }

    public int getAudioSelection() {
        return getAudioUploadType();
    }

    public void setAudioSelection(int selection) {
        setAudioUploadType(selection);
    }

    public int getVideosSelection() {
        return getVideoUploadType();
    }

    public void setVideosSelection(int selection) {
        setVideoUploadType(selection);
    }

    public int getApkSelection() {
        return getApkUploadType();
    }

    public void setApkSelection(int selection) {
        setApkUploadType(selection);
    }

    public int getApkSettingsSelection() {
        return getApkSettingsUploadType();
    }

    public void setApkSettingsSelection(int selection) {
        setApkSettingsUploadType(selection);
    }

    // the server holds no backup items: nothing stays selected
    public void clearSelection() {
        // Clears contacts, calls, SMS and every media and app upload type, then saves once at the
        // end.
        clearContactsUploadEnabled();
        clearCallUploadState();
        clearSmsUploadState();
        clearImageUploadType();
        clearAudioUploadType();
        clearVideoUploadType();
        clearApkUploadType();
        clearApkSettingsUploadType();
        save();
    }

    public void setContactsBackupEnabled(boolean enabled) {
        setContactsUploadEnabled(enabled);
    }

    public void setSmsBackupEnabled(boolean enabled) {
        setSmsUploadEnabled(enabled);
    }

    public boolean isCallsBackupEnabled() {
        return isCallUploadEnabled();
    }

    public void setCallsBackupEnabled(boolean enabled) {
        setCallUploadEnabled(enabled);
    }

    /**
     * A second set of names for the same upload types that the get/set...Selection methods above
     * use.
     */
    public int imageSelectionType() {
        return getImageUploadType();
    }

    public void setImageSelectionType(int selection) {
        setImageUploadType(selection);
    }

    public int audioSelectionType() {
        return getAudioUploadType();
    }

    public void setAudioSelectionType(int selection) {
        setAudioUploadType(selection);
    }

    public int videoSelectionType() {
        return getVideoUploadType();
    }

    public void setVideoSelectionType(int selection) {
        setVideoUploadType(selection);
    }

    public int appSelectionType() {
        return getApkUploadType();
    }

    public void setAppSelectionType(int selection) {
        setApkUploadType(selection);
    }

    public int appDataSelectionType() {
        return getApkSettingsUploadType();
    }

    public void setAppDataSelectionType(int selection) {
        setApkSettingsUploadType(selection);
    }

    /**
     * Settings are ready to be edited once an account holds them.
     */
    public boolean isReady() {
        return isAccountConnected();
    }

    public boolean hasBackupSelection() {
        return hasAnyUploadEnabled();
    }

    public boolean isSyncDatabaseReady() {
        // Reports whether the parent's sync database is valid.
        return isSyncDatabaseValid();
    }

    /**
     * @return the largest file size that is backed up, in bytes; -1 for no limit
     */
    public long getSizeLimit() {
        return getMaxFileSize();
    }

    public void saveChanges() {
        // Persists the changes made by the forwarding setters, which do not save on their own.
        save();
    }

    public Context getServiceContext() {
        return getContext();
    }

    public boolean isBackupOnlyWifi() {
        return isOnlyWifiUpload();
    }

    public void setWifiOnly(boolean onlyWifi) {
        // setWifiOnly and setOnlyWifi are identical.
        setOnlyWifiUpload(onlyWifi);
    }

    public void setOnlyWifi(boolean onlyWifi) {
        setOnlyWifiUpload(onlyWifi);
    }

    public void setPowerConnected(boolean onlyPower) {
        setOnlyPowerConnectedUpload(onlyPower);
    }

    public void setBatteryLevel(int percent) {
        // The percentage is passed as given, with no range check here.
        setOnlyBatteryLevelUpload(percent);
    }

    public void setMaxFileSize(int sizeRestrictionIndex) {
        // The argument is an index into the size options, not a byte count, and is passed as
        // given.
        setMaxBackupFileSize(sizeRestrictionIndex);
    }

    public boolean hasItemsSelected() {
        return hasAnyUploadEnabled();
    }

    // the apps' size shown on the items screen notes that it counts the packages
    public boolean includeApkSize() {
        // Unset means false, so the apps' size excludes the packages by default.
        return getBoolean("includeApkSize", false);
    }

    public boolean isFreezeAppsEnabled() {
        return isFreezeAppsBackup();
    }

    // first option row of the apps settings is the cache dir row, second the freeze apps row
    public void setAppsFirstOption(boolean enabled) {
        setCacheDirBackup(enabled);
    }

    public void setAppsSecondOption(boolean enabled) {
        setFreezeAppsBackup(enabled);
    }

    public void setCallEnabled(boolean enabled) {
        // These event setters forward one to one to the parent's ...EventEnabled setters.
        setCallEventEnabled(enabled);
    }

    public void setSmsEnabled(boolean enabled) {
        setSmsEventEnabled(enabled);
    }

    public void setAppEnabled(boolean enabled) {
        setAppEventEnabled(enabled);
    }

    public void setBootCompletedEnabled(boolean enabled) {
        setBootCompletedEventEnabled(enabled);
    }

    public void setPowerConnectedEnabled(boolean enabled) {
        setPowerConnectedEventEnabled(enabled);
    }

    public void setWifiConnectedEnabled(boolean enabled) {
        setWifiConnectedEventEnabled(enabled);
    }

    public boolean isPowerEventEnabled() {
        return isPowerConnectedEventEnabled();
    }

    // the settings' "password" is the PIN
    public boolean hasPassword() {
        return isPinSet();
    }

    public boolean isAdvancedRestoreEnabled() {
        return isAdvancedMode();
    }

    public boolean isAdvancedModeEnabled() {
        return isAdvancedMode();
    }

    public long getLastBackupTime() {
        // Returns the time a backup was started, as the parent stores it.
        return getLastBackupInitiationTime();
    }

    @Inject
    public BackupSettingsApi(@ForApplication Context context) {
        super(context);
    }
}
