package com.avast.android.generic.command;

/**
 * Formats of a command parameter in the text of a command.
 */
public enum ParamFormat {
	/**
	 * A word, ending at the next space
	 */
	SPACED_STRING
}
