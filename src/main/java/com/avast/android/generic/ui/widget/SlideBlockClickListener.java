/*
 * Calls the block's toggle on each click, whichever view was clicked.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;

class SlideBlockClickListener implements View.OnClickListener {

	final SlideBlock block;

	SlideBlockClickListener(SlideBlock block) {
		this.block = block;
	}

	public void onClick(View v) {
		block.toggle();
	}

}
