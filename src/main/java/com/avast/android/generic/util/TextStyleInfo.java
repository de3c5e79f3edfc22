/*
 * Holds found notification text colors and sizes; null or -1 means unknown.
 */
package com.avast.android.generic.util;

public class TextStyleInfo {
	public Integer textColor = null;
	public float textSize = -1;
	public Integer secondaryTextColor = null;
	public float secondaryTextSize = -1;
}
