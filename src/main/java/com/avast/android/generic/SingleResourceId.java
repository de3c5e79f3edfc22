/*
 * Holds one fixed boolean resource id as a named constant.
 */
package com.avast.android.generic;

public final class SingleResourceId {

	public static final int boolResId = 2131034112;

}
