package com.avast.android.generic.app.account;

import android.content.Intent;

/**
 * The connection handler of {@link AccountLoginDialogFragment}: the account is typed in, not picked, so the
 * connection starts when the user submits the form; stopping the screen hides the progress (the
 * retained fragment keeps the request).
 */
class LoginCallbacks implements ConnectionHandler<Void, Integer> {
	final AccountLoginDialogFragment owner;
	final AccountLoginDialogFragment fragment;

	LoginCallbacks(AccountLoginDialogFragment owner, AccountLoginDialogFragment fragment) {
		this.owner = owner;
		this.fragment = fragment;
	}

	@Override
	public void chooseAccount() {
		fragment.attemptLogin();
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
