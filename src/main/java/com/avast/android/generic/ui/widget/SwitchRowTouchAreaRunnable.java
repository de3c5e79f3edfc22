/*
 * Enlarges the area that accepts touches for a switch row's toggle. The toggle's hit rectangle is
 * grown by padding from dimension resources and installed as the row's touch delegate.
 */
package com.avast.android.generic.ui.widget;

import android.graphics.Rect;
import android.view.TouchDelegate;

import com.avast.android.generic.R;

class SwitchRowTouchAreaRunnable implements Runnable {

	final SwitchRow row;

	SwitchRowTouchAreaRunnable(SwitchRow row) {
		this.row = row;
	}

	public void run() {
		Rect rect = new Rect();
		row.toggle.getHitRect(rect);
		final int hPadding = row.getContext().getResources().getDimensionPixelSize(R.dimen.switch_touch_padding_horizontal);
		final int vPadding = row.getContext().getResources().getDimensionPixelSize(R.dimen.switch_touch_padding_vertical);

		// Example: a hit rectangle with left 100 and right 160, and horizontal padding 20, becomes
		// 80 to 180.
		rect.top -= vPadding;
		rect.bottom += vPadding;
		rect.left -= hPadding;
		rect.right += hPadding;

		// Touches on the row inside the enlarged rectangle go to the toggle.
		row.setTouchDelegate(new TouchDelegate(rect, row.toggle));
	}

}
