/*
 * Shared style constants. BASE_STYLE is built once at class load through k with COLOR_ID, and it
 * is Logger2's fallback style.
 */
package com.avast.android.common.toast;

import a.a.a.a.a.i;
import a.a.a.a.a.k;

import com.avast.android.common.ColorIds;

@SuppressWarnings("unused")
public class NotificationType {
	public static final i BASE_STYLE = new k(i.c).b(-1).a(ColorIds.COLOR_ID).a();
	public static final i DEFAULT_STYLE = i.a_3;
	public static final i SHORT_STYLE = i.b;
}
