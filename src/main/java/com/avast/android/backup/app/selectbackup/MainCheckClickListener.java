/*
 * Flips the fragment's select-all mode when the main select-all checkbox is clicked, showing
 * premium info instead when enabling requires an upsell.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;

/**
 * Handler for the select-all checkbox click
 */
class MainCheckClickListener implements View.OnClickListener {
	final SelectItemsFragment fragment;

	MainCheckClickListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.isAdded()) {
			return;
		}

		final boolean checkAll = !fragment.isInSelectAllMode();
		if (checkAll && fragment.needsPremiumUpsell()) {
			fragment.showPremiumInfo();
		} else {
			fragment.updateSelectionMode(checkAll);
			fragment.checkAll.setChecked(checkAll);
			// The adapter receives the inverse of the new mode, e.g. after select-all is enabled
			// it is passed false.
			fragment.updateAdapterChecked(!fragment.isInSelectAllMode());
		}
	}
}
