/*
 * Sends the bytes in the intent extra "androidMessage" through AndroidMessageSender on the
 * IntentService worker thread. A response code of 400 or more, or an IOException, counts as a
 * failure and increments the retry count in AccountSettings. Success cancels the alarm for this
 * intent and resets that count.
 */
package com.avast.android.generic.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.app.account.AndroidMessageSender;
import com.avast.android.generic.util.DebugLog;

import java.io.IOException;

public class SendGamificationService extends IntentService {

	public SendGamificationService() {
		super("SendGamificationService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Application application = getApplication();
		AndroidMessageSender androidMessageSender = new AndroidMessageSender(application);
		try {
			int responseCode = androidMessageSender.send(intent.getByteArrayExtra("androidMessage"));
			// Any code below 400, redirects included, counts as success.
			if (responseCode >= 400) {
				handleSendFailure(application, intent);
			} else {
				DebugLog.logDebug("GamificationIntentService", "Android message successfully sent");
				cancelRetryAlarm(application, intent);
			}
		} catch (IOException e) {
			e.printStackTrace();
			handleSendFailure(application, intent);
		}
	}

	/**
	 * Counts a failed attempt; if the number of tries exceeds four, cancels the retry alarm.
	 * @param context
	 * @param intent
	 */
	private void handleSendFailure(Context context, Intent intent) {
		AccountSettings accountSettings = ServiceLocator.getService(context, AccountSettings.class);
		// At a count of five or more the alarm is cancelled and the count reset, and the increment
		// below still runs afterwards.
		if (accountSettings.getRetryCount() > 4) {
			cancelRetryAlarm(context, intent);
		}
		accountSettings.incrementRetryCount();

	}

	/**
	 * cancels the retry alarm, sending the intent to this IntentService, and resets the retry count
	 * @param context
	 * @param intent
	 */
	private void cancelRetryAlarm(Context context, Intent intent) {
		AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The cancel only hits an alarm whose PendingIntent matches this one: same service,
		// request code 0 and an intent equal by filterEquals, which ignores extras.
		PendingIntent alarmIntent = PendingIntent.getService(getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
		if (alarmMgr != null) {
			alarmMgr.cancel(alarmIntent);
		}
		AccountSettings accountSettings = ServiceLocator.getService(context, AccountSettings.class);
		accountSettings.resetRetryCount();

	}
}
