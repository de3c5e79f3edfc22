/*
 * On click, records a checker cancel event on the fragment first and then has CheckerHelper finish
 * the fragment's activity.
 */
package com.avast.android.generic.ui;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

class CheckerCancelListener implements View.OnClickListener {
	final CheckerFragment fragment;

	CheckerCancelListener(CheckerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.trackEvent("checker", "cancel", 0);
		CheckerHelper.finishActivity(fragment);
	}
}
