/*
 * Handles the adapter's select-all state change by storing it in the fragment, clearing the
 * individual picks and refreshing the buttons.
 */
package com.avast.android.backup.app.browsebackup;

class SelectAllListener implements CheckStateListener {

	final BrowseItemsFragment fragment;

	SelectAllListener(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckStateChanged(boolean checked) {
		if (!fragment.isAdded())
			return;
		fragment.allSelected = checked;
		// Individual picks are dropped whenever the select-all state flips, so the counts always
		// restart from zero.
		fragment.selectedPositions.clear();
		fragment.updateButtons();
	}
}
