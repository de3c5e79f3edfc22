package com.avast.android.generic.app.account;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;

/**
 * The login of {@link AccountLoginDialogFragment}: connects the account or shows why it could not.
 */
class LoginTask extends AccountTask {

	final AccountLoginDialogFragment fragment;

	LoginTask(AccountLoginDialogFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onConnected(String username, String password, String userId, String email,
			String sessionToken, String subscriptionStatus, String expires) {
		fragment.accountTask = null;
		fragment.hideProgress();
		fragment.onAccountConnected(username, password, userId, email, sessionToken, subscriptionStatus, expires);
	}

	@Override
	protected void onFailed(int error) {
		fragment.accountTask = null;
		fragment.hideProgress();
		Toast.makeText(context, StringResources.getString(AccountErrors.message(error)), Toast.LENGTH_LONG).show();
	}
}
