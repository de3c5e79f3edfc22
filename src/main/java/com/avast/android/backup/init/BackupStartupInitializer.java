/*
 * Startup hook that refreshes the backup schedule when no default schedule time is stored, then
 * passes control to the shared startup initializer.
 */
package com.avast.android.backup.init;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.init.StartupInitializer;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.service.BackupScheduler;

/**
 * Initializes the scheduling on application startup.
 *
 */
public class BackupStartupInitializer extends StartupInitializer {

    @Override
    public void initialize(Context appContext, String productId, Bundle params) {
        LogUtil.debug("BackupApp", "Initializing at UI startup");

        final AccountSettings settings = ServiceLocator.getService(appContext, AccountSettings.class);

        final int scheduleTimeDefault = settings.getInt("backupScheduleTimeDefault", -1);
        // -1 is the fallback for a missing key, so any stored value other than -1 skips the
        // refresh, for example a stored 3.
        if (scheduleTimeDefault == -1) {
            BackupScheduler.refreshSchedule(getContext());
        }

        // The base initialization runs only after the possible schedule refresh.
        super.initialize(appContext, productId, params);
    }
}
