package com.avast.android.chilli.layout;

import android.widget.ToggleButton;

/**
 * Puts the Chilli strings in place of the references in the on and off texts of a toggle button.
 */
class ToggleButtonChilliStringHandler extends TextViewChilliStringHandler<ToggleButton> {

	@Override
	public void replaceChilliStrings(ToggleButton view) {
		CharSequence on = resolve(view.getTextOn());
		if (on != null) {
			view.setTextOn(on);
		}
		CharSequence off = resolve(view.getTextOff());
		if (off != null) {
			view.setTextOff(off);
		}
		super.replaceChilliStrings(view);
	}
}
