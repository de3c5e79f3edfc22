/*
 * Flips the checker fragment's hideIgnored flag on each click and tracks a hide or show ignored
 * event matching the new state. It then refreshes so the list reflects the change.
 */
package com.avast.android.generic.ui;

import android.view.View;

class IgnoredToggleListener implements View.OnClickListener {
	final CheckerFragment fragment;

	IgnoredToggleListener(CheckerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.hideIgnored) {
			fragment.trackEvent("checker", "hide ignored", 0);
			fragment.hideIgnored = true;
		} else {
			fragment.trackEvent("checker", "show ignored", 0);
			fragment.hideIgnored = false;
		}
		fragment.refresh();
	}
}
