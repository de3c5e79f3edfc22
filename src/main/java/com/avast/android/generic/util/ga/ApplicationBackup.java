package com.avast.android.generic.util.ga;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tracking tags kept for the flows of the application, by flow tag, in the application's
 * preferences.
 */
public class ApplicationBackup {

	private static final String PREFERENCES = "flowTags";

	private final SharedPreferences preferences;

	public ApplicationBackup(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * @return the tracking tag stored for the given flow, or null
	 */
	public String get(String flowTag) {
		return preferences.getString(flowTag, null);
	}
}
