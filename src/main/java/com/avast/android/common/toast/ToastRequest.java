/*
 * Plain holder for one queued message: its text or resource id, a duration and an optional style.
 */
package com.avast.android.common.toast;

import a.a.a.a.a.i;

class ToastRequest {
	CharSequence text;
	int resId;
	int duration;
	i style;

	ToastRequest(CharSequence text, int resId, int duration, i style) {
		this.text = text;
		this.resId = resId;
		this.duration = duration;
		this.style = style;
	}
}
