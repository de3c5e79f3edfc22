/*
 * Holds two fixed color resource ids as named integer constants.
 */
package com.avast.android.generic;

public final class ColorResourceIds {

	public static final int firstId = 2131623948;

	public static final int secondId = 2131623954;

}
