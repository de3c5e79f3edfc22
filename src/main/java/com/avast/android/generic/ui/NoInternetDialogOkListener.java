/*
 * OK button handler for the no-internet warning: it finishes the activity that hosts the dialog
 * fragment.
 */
package com.avast.android.generic.ui;

import android.content.DialogInterface;

class NoInternetDialogOkListener implements DialogInterface.OnClickListener {
	final NoInternetConnectionWarningActivity.NoInternetConnectionWarningDialog dialog;

	NoInternetDialogOkListener(NoInternetConnectionWarningActivity.NoInternetConnectionWarningDialog waitDialog) {
		dialog = waitDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.getActivity().finish();
	}
}
