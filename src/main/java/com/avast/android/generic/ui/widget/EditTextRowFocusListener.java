/*
 * Saves the row's value each time the watched view loses focus. Gaining focus does nothing.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;

class EditTextRowFocusListener implements View.OnFocusChangeListener {

	final EditTextRow row;

	EditTextRowFocusListener(EditTextRow row) {
		this.row = row;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			row.saveValue();
		}
	}

}
