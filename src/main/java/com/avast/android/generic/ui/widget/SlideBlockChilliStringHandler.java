/*
 * Replaces a slide block's "_chilli@string/" label placeholder with text looked up through
 * StringResources.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.chilli.layout.ChilliViewHandler;

class SlideBlockChilliStringHandler implements ChilliViewHandler {

	public void replaceChilliStrings(View view) {
		replaceBlockStrings((SlideBlock)view);
	}

	public void replaceBlockStrings(SlideBlock block) {

		// block label
		if (block.getLabel() != null) {
			// The label becomes a String only for the prefix test; the looked-up CharSequence is
			// stored as is, so styled text survives.
			String label = block.getLabel().toString();

			if (label.startsWith("_chilli@string/")) {
				CharSequence itemLabel = StringResources.getText(label.substring("_chilli@string/".length()));
				block.setLabel(itemLabel == null ? null : itemLabel);
			}

		}

	}

}
