package com.avast.android.generic.ui.widget;

/**
 * Callback for a context dialog item; id is null when the dialog has no ids.
 */
public interface ContextDialogListener {
	public void onItemSelected(Long id, int position);
}
