/*
 * Holds two fixed array resource ids as named integer constants.
 */
package com.avast.android.generic;

public final class ArrayResourceIds {

	public static final int firstId = 2130968576;

	public static final int secondId = 2130968577;

}
