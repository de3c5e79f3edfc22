/*
 * Makes a click on its view rerun the checker fragment's refresh, with no tracking and no state
 * change.
 */
package com.avast.android.generic.ui;

import android.view.View;

class CheckerRefreshListener implements View.OnClickListener {
	final CheckerFragment fragment;

	CheckerRefreshListener(CheckerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refresh();
	}
}
