package com.avast.android.generic.app.account;

import android.content.Context;

/**
 * The login task as {@link AccountLoginDialogFragment#createAccountTask()} makes it.
 */
class LoginTaskFactory extends LoginTask {

	LoginTaskFactory(AccountLoginDialogFragment fragment, Context context) {
		super(fragment, context);
	}
}
