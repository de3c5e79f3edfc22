package com.avast.android.generic.command;

import android.content.Context;

/**
 * Matches the name of a received command against the names a command goes by.
 */
public class CommandMatcher {

	/**
	 * @param namesResId string array resource with the names of the command
	 * @param action     the received command name
	 * @return whether the received name is one of the names, case ignored
	 */
	public static boolean matches(Context context, int namesResId, String action) {
		if (action == null) {
			return false;
		}
		for (String name : context.getResources().getStringArray(namesResId)) {
			if (name.equalsIgnoreCase(action.trim())) {
				return true;
			}
		}
		return false;
	}
}
