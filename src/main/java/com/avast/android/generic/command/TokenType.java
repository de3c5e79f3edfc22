package com.avast.android.generic.command;

/**
 * Kinds of token read from the text of a command.
 */
public enum TokenType {
	/**
	 * One character
	 */
	CHARACTER,
	/**
	 * A run of digits
	 */
	NUMBER,
	/**
	 * A word, ending at the next space
	 */
	SPACED_STRING
}
