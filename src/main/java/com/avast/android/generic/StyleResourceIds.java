/*
 * Holds two fixed style resource ids as named integer constants.
 */
package com.avast.android.generic;

public final class StyleResourceIds {

	public static final int firstId = 2131820545;

	public static final int secondId = 2131820546;

}
