package com.avast.android.generic.service;

import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.BroadcastSender;

/**
 * Tells a suite app that its package changed (for example restored), so that it reloads its package info.
 */
public class PackageListener {
	public static final String ACTION_PACKAGE_CHANGED = "com.avast.android.generic.action.PACKAGE_CHANGED";

	public static void notifyPackageChanged(Context context, String packageName, boolean removed) {
		Intent intent = new Intent(ACTION_PACKAGE_CHANGED);
		intent.putExtra("packageName", packageName);
		intent.putExtra("removed", removed);
		intent.putExtra("sourcePackage", context.getPackageName());
		BroadcastSender.send(context, intent, packageName);
	}
}
