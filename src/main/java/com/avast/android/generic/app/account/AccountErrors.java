package com.avast.android.generic.app.account;

import com.avast.android.generic.R;

/**
 * The texts of the failures of an {@link AccountTask}.
 */
final class AccountErrors {

	private AccountErrors() {
	}

	static int message(int error) {
		switch (error) {
			case AccountTask.ERROR_WRONG_CREDENTIALS:
				return R.string.account_error_wrong_credentials;
			case AccountTask.ERROR_ALREADY_REGISTERED:
				return R.string.account_error_already_registered;
			default:
				return R.string.account_error_connection;
		}
	}
}
