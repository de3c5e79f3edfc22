/*
 * Colors a whole string with one foreground span, and wraps a context so it resolves attributes
 * from the theme StyleIds.ICON_ID.
 */
package com.avast.android.billing.internal.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;

import com.avast.android.billing.StyleIds;

public class ThemeUtils {

	public static SpannableString colorText(String text, int color) {
		SpannableString spannable = new SpannableString(text);
		spannable.setSpan(new ForegroundColorSpan(color), 0,
				spannable.length(), 0);
		return spannable;
	}

	public static Context getThemedContext(Context parent) {
		return new ContextThemeWrapper(parent, StyleIds.ICON_ID);
	}
}
