package com.avast.android.backup;

import android.content.Context;

import com.avast.android.dagger.ForApplication;
import com.avast.android.genericbackup.BackupSettings;

import javax.inject.Inject;

public class BackupSettingsApi extends BackupSettings {

    public boolean isAllApkSettingsWarningAccepted() {
        return getBoolean("allApkSettingsWarningAccepted", false);
    }

    public void setAllApkSettingsWarningAccepted(boolean value) {
        putBoolean("allApkSettingsWarningAccepted", value);
    }

    @Override
    public boolean isBackupPasswordProtectionEnabled() {
        return getBoolean("backupPasswordProtection", false);
    }

    @Override
    public synchronized void setBackupPasswordProtectionEnabled(boolean enable) {
        putBoolean("backupPasswordProtection", enable);
        save();
    }

    public synchronized void setBackupContactsImagesNotificationTime(long time) {
        putLong("backupContactsImagesNotificationTime", time);
        save();
    }

    public long getBackupContactsImagesNotificationTime() {
        return getLong("backupContactsImagesNotificationTime", -1L);
    }

    public synchronized void setDisableAdvisoryNotifications(boolean disable) {
        putBoolean("gDisableAdvisoryNotifications", disable);
        save();
    }

    @Inject
    public BackupSettingsApi(@ForApplication Context context) {
        super(context);
    }
}
