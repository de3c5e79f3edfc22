package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's broadcasts.
 */
public class BroadcastSender {

	/**
	 * Lets the broadcast reach applications that are stopped too.
	 */
	public static Intent prepareIntent(Intent intent) {
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		return intent;
	}

	/**
	 * Sends the broadcast to the receivers of the given package only.
	 */
	public static void send(Context context, Intent intent, String packageName) {
		intent.setPackage(packageName);
		context.sendBroadcast(prepareIntent(intent));
	}

	/**
	 * Hands the intent to the given package's service that takes its action.
	 */
	public static void sendToPackage(Context context, Intent intent, String packageName) {
		intent.setPackage(packageName);
		context.startService(intent);
	}
}
