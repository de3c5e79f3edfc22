/*
 * Holds one constant int, COLOR_ID, which NotificationType passes into its base style.
 */
package com.avast.android.common;

@SuppressWarnings("UnusedDeclaration")
public final class ColorIds {
	public static final int COLOR_ID = 0x7f090029;
}
