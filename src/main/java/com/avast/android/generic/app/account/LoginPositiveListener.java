package com.avast.android.generic.app.account;

import android.content.DialogInterface;

class LoginPositiveListener implements DialogInterface.OnClickListener {
	final AccountLoginDialogFragment fragment;

	LoginPositiveListener(AccountLoginDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.attemptLogin();
	}
}
