package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class RestoreException {

	/**
	 * @return true if the installed package is debuggable
	 */
	public static boolean isDebuggable(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
