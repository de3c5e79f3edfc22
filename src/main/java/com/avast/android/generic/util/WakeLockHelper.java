package com.avast.android.generic.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake for a while after a broadcast, so that the work it starts can begin before
 * the device sleeps again. The locks time out by themselves.
 */
public class WakeLockHelper {

	private static final long DEFAULT_TIMEOUT = 30000;

	public static void acquireWakeLock(Context context) {
		acquireWakeLockFor(context, DEFAULT_TIMEOUT);
	}

	public static void acquireWakeLockFor(Context context, long millis) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "backup:WakeLockHelper");
		lock.setReferenceCounted(false);
		lock.acquire(millis);
	}
}
