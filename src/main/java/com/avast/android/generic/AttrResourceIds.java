/*
 * Groups fixed attribute resource ids, plus two constants aliasing the rowStyle and nextRowStyle
 * attributes.
 */
package com.avast.android.generic;

public final class AttrResourceIds {

	public static final int firstId = 2130772034;

	public static final int secondId = 2130772048;

	public static final int thirdId = 2130772166;

	public static final int rowStyle = R.attr.rowStyle;

	public static final int nextRowStyle = R.attr.nextRowStyle;

}
