package com.avast.android.generic.app.account;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the account server's password reset page.
 */
class LoginButtonListener implements View.OnClickListener {
	final AccountLoginDialogFragment fragment;
	final Context context;

	LoginButtonListener(AccountLoginDialogFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AccountTask.getServerUrl() + "/account/resetPassword"));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no browser on the device
		}
	}
}
