/*
 * Handles a tap on a context dialog's list. The dialog is dismissed first, then the tapped item's
 * id and position go to the target fragment.
 */
package com.avast.android.generic.ui.widget;

import android.view.View;
import android.widget.AdapterView;

class ContextDialogItemClickListener implements AdapterView.OnItemClickListener {

	final ContextDialogFragment dialog;

	ContextDialogItemClickListener(ContextDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		dialog.dismiss();

		Long itemId = null;
		// Without an ids array the id stays null, so the listener gets only the position.
		if (dialog.ids != null) {
			itemId = dialog.ids[position];
		}

		// A target that does not implement ContextDialogListener gets no callback, and the
		// selection is dropped.
		if (dialog.getTargetFragment() != null && dialog.getTargetFragment() instanceof ContextDialogListener) {
			((ContextDialogListener)dialog.getTargetFragment()).onItemSelected(itemId, position);
		}
	}

}
