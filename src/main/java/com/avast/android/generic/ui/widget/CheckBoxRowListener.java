/*
 * Callback for a check box row whose checked state changed.
 */
package com.avast.android.generic.ui.widget;

public interface CheckBoxRowListener {
	public void onCheckChanged(CheckBoxRow row, boolean isChecked);
}
