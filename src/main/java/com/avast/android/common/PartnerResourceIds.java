/*
 * Holds one constant int, ICON_ID, for other code to reference.
 */
package com.avast.android.common;

@SuppressWarnings("UnusedDeclaration")
public final class PartnerResourceIds {
	public static final int ICON_ID = 0x7f070004;
}
