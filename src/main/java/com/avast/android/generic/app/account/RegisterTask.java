package com.avast.android.generic.app.account;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;

/**
 * The registration of {@link AccountRegisterDialogFragment}: connects the new account or shows why
 * it could not.
 */
class RegisterTask extends AccountTask {

	final AccountRegisterDialogFragment fragment;

	RegisterTask(AccountRegisterDialogFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onConnected(String username, String password, String userId, String email,
			String sessionToken, String subscriptionStatus, String expires) {
		fragment.registerTask = null;
		fragment.hideProgress();
		fragment.onAccountConnected(username, password, userId, email, sessionToken, subscriptionStatus, expires);
	}

	@Override
	protected void onFailed(int error) {
		fragment.registerTask = null;
		fragment.hideProgress();
		Toast.makeText(context, StringResources.getString(AccountErrors.message(error)), Toast.LENGTH_LONG).show();
	}
}
