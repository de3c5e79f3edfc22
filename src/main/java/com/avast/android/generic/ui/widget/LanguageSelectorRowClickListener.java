/*
 * Opens the language selection dialog when the row is clicked.
 */
package com.avast.android.generic.ui.widget;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class LanguageSelectorRowClickListener implements View.OnClickListener {

	final LanguageSelectorRow row;

	LanguageSelectorRowClickListener(LanguageSelectorRow row) {
		this.row = row;
	}

	public void onClick(View v) {
		// open dialog
		if (row.getContext() instanceof FragmentActivity) {
			// Only a FragmentActivity supplies a support fragment manager; in any other context
			// the click does nothing.
			LanguageSelectorRow$LanguageSelectDialog.show(((FragmentActivity)row.getContext()).getSupportFragmentManager());
		}
	}

}
