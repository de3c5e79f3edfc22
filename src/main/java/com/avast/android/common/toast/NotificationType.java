/*
 * Shared style constants. BASE_STYLE is built once at class load through k with COLOR_ID, and it
 * is ToastQueue's fallback style.
 */
package com.avast.android.common.toast;

import de.keyboardsurfer.android.widget.crouton.Style;

import com.avast.android.common.ColorIds;

@SuppressWarnings("unused")
public class NotificationType {
	public static final Style BASE_STYLE = new Style.Builder(Style.INFO).setTextColorValue(-1).setBackgroundColor(ColorIds.COLOR_ID).build();
	public static final Style DEFAULT_STYLE = Style.ALERT;
	public static final Style SHORT_STYLE = Style.CONFIRM;
	public static final Style SUCCESS = Style.CONFIRM;
}
