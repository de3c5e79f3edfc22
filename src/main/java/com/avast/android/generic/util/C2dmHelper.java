package com.avast.android.generic.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.service.AvastService;

/**
 * Registration of the device with the push (C2DM) service, whose registration id the account
 * server uses to reach the device.
 */
public class C2dmHelper {

	/** Service action: register with the push service (C2dmRegisterTask). */
	public static final String ACTION_REGISTER = "com.avast.android.generic.action.C2DM_REGISTER";

	/** Service action: the push service handed out a registration id, extra "registration" (C2dmAchievedTask). */
	public static final String ACTION_ACHIEVED = "com.avast.android.generic.action.C2DM_ACHIEVED";

	/** Service action: the push service refused the registration (C2dmErrorTask). */
	public static final String ACTION_ERROR = "com.avast.android.generic.action.C2DM_ERROR";

	/** Service action: the push service dropped the registration (C2dmRemovedTask). */
	public static final String ACTION_REMOVED = "com.avast.android.generic.action.C2DM_REMOVED";

	/** Service action: the application gives up its registration (C2dmUnregisterTask). */
	public static final String ACTION_UNREGISTER = "com.avast.android.generic.action.C2DM_UNREGISTER";

	/** Setting (system property) holding the sender id the registration is made for. */
	public static final String SENDER_SETTING = "c2dm.sender";

	private static final String REGISTER_INTENT = "com.google.android.c2dm.intent.REGISTER";

	private static final String PUSH_SERVICE_PACKAGE = "com.google.android.gsf";

	private static final long RETRY_DELAY = 60 * 60 * 1000L;

	/**
	 * Asks the push service for a registration id; it answers with a registration broadcast.
	 *
	 * @param force register even when a registration id is stored already
	 * @throws GenericException when the device has no push service
	 */
	public static void register(Context context, boolean force) throws GenericException {
		if (!force && !TextUtils.isEmpty(ServiceLocator.getService(context, SecondarySettings.class).getC2dmId())) {
			return;
		}
		Intent intent = new Intent(REGISTER_INTENT);
		intent.setPackage(PUSH_SERVICE_PACKAGE);
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		intent.putExtra("sender", System.getProperty(SENDER_SETTING, context.getPackageName()));
		ComponentName service = context.startService(intent);
		if (service == null) {
			throw new GenericException("No push service on this device");
		}
	}

	/**
	 * Plans a new registration attempt of the service's application.
	 */
	public static void scheduleRegistration(AvastService service) {
		Intent intent = new Intent(ACTION_REGISTER);
		intent.setClass(service, service.getClass());
		PendingIntent pending = PendingIntent.getService(service, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarms = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RETRY_DELAY, pending);
	}
}
