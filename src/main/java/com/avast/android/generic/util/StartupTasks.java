package com.avast.android.generic.util;

import android.content.Context;

import com.avast.android.generic.service.GamificationScheduler;

/**
 * Work done again once the device has booted (alarms do not survive a reboot).
 */
public class StartupTasks {
	public static void runAfterBoot(Context context) {
		new GamificationScheduler(context).schedule();
	}
}
