/*
 * Does the after-boot work in a fixed order: schedule purchase reconfirmation, refresh the backup
 * schedule, optionally start a backup, then run the shared boot tasks.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.event.EventHandler;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.StartupTasks;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.BackupScheduler;

public class BootBackupHandler extends EventHandler
{
	@Override
	public void handleEvent(Context context, String event, Bundle data)
	{
		PurchaseConfirmationService.scheduleReconfirmation(context);
		BackupScheduler.refreshSchedule(getApp());

		BackupSettings settings = ServiceLocator.getService(context, BackupSettings.class);

		//start a scheduled backup run
		if (settings.shouldBackupAfterBoot())
		{
			LogUtil.log("Vaultkeeper", "Backup run after boot completed");
			// Only reached when the settings ask for a run after boot; the backup starts with no
			// callback and a scheduled reason that skips the deep scan.
			BackupTask.startBackupForReason(getApp(), null, BackupReason.REASON_SCHEDULED_NO_DEEP_SCAN);
		}

		// Runs whether or not a backup was started above.
		StartupTasks.runAfterBoot(getApp());
	}
}
