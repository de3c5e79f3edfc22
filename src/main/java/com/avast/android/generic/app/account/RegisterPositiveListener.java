package com.avast.android.generic.app.account;

import android.content.DialogInterface;

class RegisterPositiveListener implements DialogInterface.OnClickListener {
	final AccountRegisterDialogFragment fragment;

	RegisterPositiveListener(AccountRegisterDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.attemptRegister();
	}
}
