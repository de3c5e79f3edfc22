package com.avast.android.generic.app.account;

import android.content.DialogInterface;

/**
 * Cancelling the progress cancels the request.
 */
class LoginCancelListener implements DialogInterface.OnCancelListener {
	final AccountLoginDialogFragment fragment;

	LoginCancelListener(AccountLoginDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (fragment.accountTask != null) {
			fragment.accountTask.cancel();
			fragment.accountTask = null;
		}
	}
}
