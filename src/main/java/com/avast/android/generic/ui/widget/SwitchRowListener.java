package com.avast.android.generic.ui.widget;

/**
 * Callback for a switch row toggled by the user.
 */
public interface SwitchRowListener {
	public void onSwitchChanged(SwitchRow row, boolean isChecked);
}
