/*
 * Forwards a click on the view it is attached to straight to the checker fragment's performAction
 * method.
 */
package com.avast.android.generic.ui;

import android.view.View;

class CheckerActionListener implements View.OnClickListener {
	final CheckerFragment fragment;

	CheckerActionListener(CheckerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.performAction();
	}
}
