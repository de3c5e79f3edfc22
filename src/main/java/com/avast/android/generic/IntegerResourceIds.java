/*
 * Holds a single fixed integer resource id as a named constant.
 */
package com.avast.android.generic;

public final class IntegerResourceIds {

	public static final int firstId = 2131099648;

}
