/*
 * Forwards any click it receives to the row's check box, so a tap anywhere on the row behaves like
 * a tap on the box.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {

	final CheckBoxRow row;

	CheckBoxClickListener(CheckBoxRow row) {
		this.row = row;
	}

	public void onClick(View v) {
		row.checkBox.performClick();
	}

}
