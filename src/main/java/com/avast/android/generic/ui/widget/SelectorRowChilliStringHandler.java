/*
 * Extends the row placeholder replacement to selector rows: the value is replaced too.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;

import com.avast.android.chilli.StringResources;

class SelectorRowChilliStringHandler extends RowChilliStringHandler {

	public void replaceChilliStrings(View view) {
		replaceSelectorStrings((SelectorRow)view);
	}

	public void replaceSelectorStrings(SelectorRow row) {
		// The label and subtitle are replaced first by the parent, then the value in the same way,
		// and a missing key sets the value to null.
		super.replaceStrings(row);

		// value
		if (row.getValue() != null) {
			String value = row.getValue();

			if (value.startsWith("_chilli@string/")) {
				CharSequence itemValue = StringResources.getText(value.substring("_chilli@string/".length()));
				row.setValue(itemValue != null ? itemValue.toString() : null);
			}

		}

	}

}
