package com.avast.android.generic.app.account;

import android.content.DialogInterface;

/**
 * Cancelling the progress cancels the request.
 */
class RegisterCancelListener implements DialogInterface.OnCancelListener {
	final AccountRegisterDialogFragment fragment;

	RegisterCancelListener(AccountRegisterDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (fragment.registerTask != null) {
			fragment.registerTask.cancel();
			fragment.registerTask = null;
		}
	}
}
