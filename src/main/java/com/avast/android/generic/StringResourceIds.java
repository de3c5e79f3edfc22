/*
 * Holds two fixed string resource ids as named integer constants.
 */
package com.avast.android.generic;

public final class StringResourceIds {

	public static final int firstId = 2131558433;

	public static final int secondId = 2131558434;

}
