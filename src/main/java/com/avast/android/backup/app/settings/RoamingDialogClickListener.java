/*
 * On a dialog click, if the fragment is attached, checks its roaming row with listener suppression
 * switched on around setChecked(true). It then calls updateRows and checkAttached. Which button
 * was clicked is not examined here.
 */
package com.avast.android.backup.app.settings;

import android.content.DialogInterface;

class RoamingDialogClickListener implements DialogInterface.OnClickListener {

	final RoamingCheckListener parent;

	RoamingDialogClickListener(RoamingCheckListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// update roaming row so that it is selected
		if (this.parent.fragment.isAdded()) {
			this.parent.fragment.roamingRow.setSuppressListener(true);
			this.parent.fragment.roamingRow.setChecked(true);
			this.parent.fragment.roamingRow.setSuppressListener(false);
			this.parent.fragment.updateRows();
			this.parent.fragment.checkAttached();
		}
	}
}
