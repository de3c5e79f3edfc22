package com.avast.android.generic.app.account;

import android.content.Intent;

/**
 * The connection handler of {@link AccountRegisterDialogFragment}: the account is typed in, not picked, so the
 * connection starts when the user submits the form; stopping the screen hides the progress (the
 * retained fragment keeps the request).
 */
class RegisterCallbacks implements ConnectionHandler<Void, Integer> {
	final AccountRegisterDialogFragment owner;
	final AccountRegisterDialogFragment fragment;

	RegisterCallbacks(AccountRegisterDialogFragment owner, AccountRegisterDialogFragment fragment) {
		this.owner = owner;
		this.fragment = fragment;
	}

	@Override
	public void chooseAccount() {
		fragment.attemptRegister();
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void stop() {
		fragment.hideProgress();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public boolean handlesResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
