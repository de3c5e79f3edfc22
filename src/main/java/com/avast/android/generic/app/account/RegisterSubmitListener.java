package com.avast.android.generic.app.account;

import android.view.View;

class RegisterSubmitListener implements View.OnClickListener {
	final AccountRegisterDialogFragment fragment;

	RegisterSubmitListener(AccountRegisterDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.attemptRegister();
	}
}
