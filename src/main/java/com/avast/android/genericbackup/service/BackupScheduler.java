/*
 * Keeps one wake-up alarm for the scheduled backup in step with BackupSettings and stores its time
 * under "nextBackupRun", where -1 means none. refreshSchedule fills in missing schedule defaults,
 * then either cancels the alarm or computes and sets the next one. scheduleNextRun and
 * cancelRegularSync build identical PendingIntents, so a cancel hits the alarm that was set. Every
 * public method holds LOCK, so read-change-commit steps on the shared settings do not interleave,
 * and a changed next-run time is announced by a settings broadcast.
 */
package com.avast.android.genericbackup.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.AlarmSchedule;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;

/**
 * Schedules the regular backup alarm.
 */
public class BackupScheduler {

	private static final Object LOCK = new Object();

	public static final void refreshSchedule(Context context) {
		synchronized (LOCK) {
			BackupSettings settings = ServiceLocator.getService(context, BackupSettings.class);
			initScheduleDefaults(settings);
			if (!settings.isScheduledBackupEnabled()) {
				cancelRegularSync(context, true, settings);
			} else {
				if (settings.isBackupConfigured()) {
					scheduleNextRun(context, settings);
				} else {
					cancelRegularSync(context, true, settings);
				}
			}
		}
	}

	private static final void scheduleNextRun(Context context, BackupSettings settings) {
		// The old alarm is cancelled without committing -1, so the stored value still holds the
		// previous run time for the change check below.
		cancelRegularSync(context, false, settings);

		if (settings.isScheduledBackupEnabled()) {
			/*
			 * Set the alarm
			 */
			int timeDefault = settings.getBackupScheduleTime();
			// Falls back to the default days value 0x7F, and to getBackupScheduleTime() for the
			// time, when these keys are missing.
			int days = settings.getInt("backupScheduleDays", 0x7F);
			int time = settings.getInt("backupScheduleTime", timeDefault);
			long alarmTime = AlarmSchedule.millisUntilNextAlarm(days, time);

			// A result of -1 or less means the schedule gives no time: no alarm is set, but that
			// value is still stored below.
			if (alarmTime > -1) {
				LogUtil.log("AvastBackup", "Scheduling regular sync for " + alarmTime);

				final Intent intent = new Intent();
				intent.setComponent(new ComponentName("com.avast.android.backup", "com.avast.android.backup.service.BootListener"));
				intent.setAction("com.avast.android.backup.app.RUN_BACKUP");
				intent.putExtra("reason", BackupReason.REASON_SCHEDULED_DEEP_SCAN.ordinal());
				// Request code 1 plus the same action and component identify this PendingIntent,
				// and extras do not count. FLAG_UPDATE_CURRENT only replaces the extras of an
				// existing one.
				PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				mgr.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmIntent);
			} else {
				LogUtil.log("AvastBackup", "Schedule gave no alarm time");
			}

			// Commits and broadcasts only on a change: if stored 5000 and computed 5000, nothing
			// happens; if computed 9000, it stores 9000 and broadcasts.
			if (alarmTime != settings.getLong("nextBackupRun", -1L)) {
				settings.putLong("nextBackupRun", alarmTime);
				settings.commit();
				SyncSettingsTask.sendSettingsBroadcast(context);
			}
		}
	}

	private static final void cancelRegularSync(Context context, boolean commit, BackupSettings settings) {
		/*
		 * Create identical intent to the one in scheduleNextRun so that it will cancel
		 * the same alarm
		 */
		final Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.avast.android.backup", "com.avast.android.backup.service.BootListener"));
		intent.setAction("com.avast.android.backup.app.RUN_BACKUP");
		intent.putExtra("reason", BackupReason.REASON_SCHEDULED_DEEP_SCAN.ordinal());
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		LogUtil.log("AvastAntiTheft", "Cancelling regular sync");

		AlarmManager mgr2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		mgr2.cancel(alarmIntent);

		if (commit) {
			settings.putLong("nextBackupRun", -1L);
			settings.commit();
			SyncSettingsTask.sendSettingsBroadcast(context);
		}
	}

	public static final void initScheduleDefaults(Context context) {
		synchronized (LOCK) {
			initScheduleDefaults(ServiceLocator.getService(context, BackupSettings.class));
		}
	}

	private static final void initScheduleDefaults(BackupSettings settings) {
		boolean update = false;
		// The sentinels -255 and -1 come back when a key is absent. If either key is missing,
		// backupScheduleTime is rewritten from getBackupScheduleTime().
		if (settings.getInt("backupScheduleTime", -255) == -255 || settings.getInt("backupScheduleTimeDefault", -1) == -1) {
			// schedule time or its default is not set
			int defaultTime = settings.getBackupScheduleTime();
			settings.putInt("backupScheduleTime", defaultTime);
			update = true;
		}

		if (settings.getInt("backupScheduleDays", -255) == -255) {
			settings.putInt("backupScheduleDays", 0x7F);
			update = true;
		}

		if (update) {
			settings.commit();
		}
	}

	/**
	 * Overwrites both schedule keys unconditionally but leaves the alarm alone, so refreshSchedule
	 * must run for the alarm to follow.
	 */
	public static final void resetSchedule(Context context) {
		synchronized (LOCK) {
			BackupSettings settings = ServiceLocator.getService(context, BackupSettings.class);
			settings.putInt("backupScheduleDays", 0x7F);
			settings.putInt("backupScheduleTime", settings.getBackupScheduleTime());
			settings.commit();
		}
	}

	public static final long getNextBackupRun(Context context) {
		synchronized (LOCK) {
			BackupSettings settings = ServiceLocator.getService(context, BackupSettings.class);
			return settings.getLong("nextBackupRun", -1L);
		}
	}
}
