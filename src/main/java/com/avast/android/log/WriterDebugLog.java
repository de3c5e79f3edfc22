package com.avast.android.log;

import android.util.Log;

/**
 * Debug log of the log writer itself: goes only to the system log, not back into the
 * {@link LogBuffer} it is writing out.
 */
class WriterDebugLog {

	private static final String TAG = "avast";

	static void log(String message) {
		Log.d(TAG, message);
	}
}
