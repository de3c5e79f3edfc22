/*
 * Holds one constant int, ICON_ID, for other code to reference.
 */
package com.avast.android.common;

import com.avast.android.generic.R;

@SuppressWarnings("UnusedDeclaration")
public final class PartnerResourceIds {
	public static final int ICON_ID = 0x7f070004;
	public static final int partner_id_files = R.array.partner_id_files;
}
