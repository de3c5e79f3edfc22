package com.avast.android.chilli.layout;

import android.widget.ToggleButton;

/**
 * Replaces Chilli string references in the on and off texts of a ToggleButton.
 */
public class ToggleButtonChilliStringHandler extends TextViewChilliStringHandler<ToggleButton> {

	@Override
	public void replaceChilliStrings(ToggleButton view) {
		CharSequence textOn = replace(view.getTextOn());
		if (textOn != null) {
			view.setTextOn(textOn);
		}
		CharSequence textOff = replace(view.getTextOff());
		if (textOff != null) {
			view.setTextOff(textOff);
		}
		// the shown text follows the checked state
		view.setChecked(view.isChecked());
	}
}
