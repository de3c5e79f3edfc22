/*
 * Choices of which characters a password field's input filter accepts.
 */
package com.avast.android.generic.ui.widget;

public enum CharacterSet {
	DIGITS, LETTERS, DIGITS_AND_LETTERS
}
