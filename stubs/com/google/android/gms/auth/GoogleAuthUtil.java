// Stand-in for Google Play services' GoogleAuthUtil, which no registry serves: a plain sign-in
// service that hands out a token for a Google account that the device's AccountManager holds.
// The tokens it hands out are kept in standin.IssuedTokens, where the stand-in servers check them.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import standin.IssuedTokens;

import java.io.IOException;

public final class GoogleAuthUtil {

	public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

	private GoogleAuthUtil() {
	}

	public static String getToken(Context context, String accountName, String scope)
			throws IOException, UserRecoverableAuthException, GoogleAuthException {
		if (accountName == null || scope == null) {
			throw new IllegalArgumentException("Account name and scope are required");
		}
		Account[] accounts = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
		for (Account account : accounts) {
			if (account.name.equals(accountName)) {
				return IssuedTokens.issue(accountName, scope);
			}
		}
		throw new GoogleAuthException("BadUsername");
	}

	public static void invalidateToken(Context context, String token) {
		IssuedTokens.invalidate(token);
	}
}
