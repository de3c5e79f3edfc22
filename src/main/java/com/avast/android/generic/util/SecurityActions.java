package com.avast.android.generic.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Actions on the device done for a remote command.
 */
public class SecurityActions {

	/**
	 * Turns the screen on for a short while so that the device handles the command at once.
	 */
	@SuppressWarnings("deprecation")
	public static void wakeUpDevice(Context context) {
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		if (powerManager == null) {
			return;
		}
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP, "AvastGeneric:wakeUp");
		wakeLock.acquire(10000L);
	}
}
