/*
 * Keeps a rolling eight-day check alive. Every broadcast, whether sent through sendBackupBroadcast
 * or fired by the alarm, reads the stored next-check time from the backup settings and schedules
 * an alarm for it. When that time has passed, the receiver moves it eight days past now and starts
 * the contacts and images service.
 */
package com.avast.android.backup.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.DebugLog;

/**
 * Receiver which keeps an alarm scheduled for itself and, once the scheduled time has passed,
 * starts the service checking for new contacts and pictures.
 */
public class BackupContactsImagesReceiver extends BroadcastReceiver {
	public static void sendBackupBroadcast(Context context) {
		context.getApplicationContext().sendBroadcast(createBroadcastIntent(context));
	}

	private static Intent createBroadcastIntent(Context context) {
		Intent intent = new Intent("intent.action.AB_BACKUP_CONTACTS_IMAGES");
		// The explicit component means only this receiver gets the broadcast, and the alarm reuses
		// the same intent, so each alarm comes back into onReceive.
		intent.setClass(context.getApplicationContext(), BackupContactsImagesReceiver.class);
		return intent;
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		DebugLog.nonStopLog("Received intent action " + intent.getAction());

		BackupSettingsApi backupSettings = ServiceLocator.getService(context, BackupSettingsApi.class);
		
		long time = backupSettings.getBackupContactsImagesNotificationTime();
		// A stored -1 only gets a first time eight days out and an alarm, with no check started
		// now; 691200000 ms is 8 × 24 × 3600 × 1000.
		if (time == -1) {
			// eight days from now
			time = System.currentTimeMillis() + 691200000L;
			backupSettings.setBackupContactsImagesNotificationTime(time);
			scheduleAlarm(context, time);
		} else if (time > System.currentTimeMillis()) {
			scheduleAlarm(context, time);
		} else if (time <= System.currentTimeMillis()) {
			time = System.currentTimeMillis() + 691200000L;
			backupSettings.setBackupContactsImagesNotificationTime(time);
			scheduleAlarm(context, time);
			BackupContactsImagesService.start(context);
		}
	}

	private void scheduleAlarm(Context context, long time) {
		// FLAG_CANCEL_CURRENT replaces any earlier pending intent for this broadcast, so repeated
		// broadcasts leave a single alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, createBroadcastIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC alarms do not wake the device; one that falls due while asleep is delivered at the
		// next wake.
		alarmManager.set(AlarmManager.RTC, time, pendingIntent);
	}
}
