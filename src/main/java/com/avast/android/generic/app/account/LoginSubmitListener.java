package com.avast.android.generic.app.account;

import android.view.View;

class LoginSubmitListener implements View.OnClickListener {
	final AccountLoginDialogFragment fragment;

	LoginSubmitListener(AccountLoginDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.attemptLogin();
	}
}
