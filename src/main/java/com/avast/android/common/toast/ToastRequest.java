/*
 * Plain holder for one queued message: its text or resource id, a duration and an optional style.
 */
package com.avast.android.common.toast;

import de.keyboardsurfer.android.widget.crouton.Style;

class ToastRequest {
	CharSequence text;
	int resId;
	int duration;
	Style style;

	ToastRequest(CharSequence text, int resId, int duration, Style style) {
		this.text = text;
		this.resId = resId;
		this.duration = duration;
		this.style = style;
	}
}
