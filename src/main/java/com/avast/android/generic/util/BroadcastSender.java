package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the application's broadcasts.
 */
public class BroadcastSender {

	/**
	 * Prepares a broadcast meant for the other applications: it reaches them also before they
	 * have been started once.
	 */
	public static void prepareIntent(Intent intent) {
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
	}

	/**
	 * Sends the broadcast to the receivers of the given package only.
	 */
	public static void send(Context context, Intent intent, String packageName) {
		intent.setPackage(packageName);
		context.sendBroadcast(intent);
	}
}
