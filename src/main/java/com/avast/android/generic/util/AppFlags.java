package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Flags of the installed build.
 */
public class AppFlags {

	/**
	 * @return true if the installed build is a debug build (debuggable)
	 */
	public static boolean isDebug(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * @return true if the installed build is a production (release) build
	 */
	public static boolean isProduction(Context context) {
		return !isDebug(context);
	}
}
