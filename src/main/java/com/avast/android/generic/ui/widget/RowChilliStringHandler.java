/*
 * Replaces "_chilli@string/" placeholders in a row's label and subtitle with text looked up
 * through StringResources.
 */
package com.avast.android.generic.ui.widget;

import android.text.Spanned;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.chilli.layout.ChilliViewHandler;

class RowChilliStringHandler<T extends Row> implements ChilliViewHandler {

	public RowChilliStringHandler() {
	}

	@Override
	public void replaceChilliStrings(View view) {
		replaceStrings((Row)view);
	}

	public void replaceStrings(Row row) {
		// label
		if (row.getLabel() != null) {
			String text = row.getLabel();

			// Example: "_chilli@string/title" is looked up under the key "title"; text without the
			// prefix stays as it is.
			if (text.startsWith("_chilli@string/")) {
				CharSequence itemText = StringResources.getText(text.substring("_chilli@string/".length()));
				// A missing key clears the label to null. The label is always stored as a plain
				// String.
				row.setLabel(itemText != null ? itemText.toString() : null);
			}

		}

		// hint
		if (row.getSubtitle() != null) {
			String text = row.getSubtitle();

			if (text.startsWith("_chilli@string/")) {
				CharSequence itemText = StringResources.getText(text.substring("_chilli@string/".length()));

				// Spanned subtitle text goes through the spanned setter so its styling is kept;
				// other text is stored as a plain String.
				if (itemText instanceof Spanned) {
					row.setSubtitleSpanned((Spanned)itemText);
				} else {
					row.setSubtitle(itemText != null ? itemText.toString() : null);
				}
			}

		}
	}

}
