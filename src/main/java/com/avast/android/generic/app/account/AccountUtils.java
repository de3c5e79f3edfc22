package com.avast.android.generic.app.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.avast.android.generic.AccountSettings;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Account helpers: state of the app's account and the e-mails that the device knows.
 */
public final class AccountUtils {

	@Inject
	static AccountSettings sSettings;

	private AccountUtils() {
	}

	public static boolean isValidEmail(String email) {
		return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * E-mail addresses of the accounts on the device.
	 */
	public static Set<String> getAccountEmails(Context context) {
		Set<String> emails = new HashSet<String>();
		for (Account account : AccountManager.get(context).getAccounts()) {
			if (isValidEmail(account.name)) {
				emails.add(account.name);
			}
		}
		return emails;
	}

	public static boolean isAccountConnected(Context context) {
		return sSettings.isAccountConnected();
	}

	public static boolean isAccountActive(Context context) {
		return sSettings.hasAccount() && sSettings.isAccountConnected();
	}

	/**
	 * The account is registered but its connection is not done yet.
	 */
	public static boolean isAccountPending(Context context) {
		return sSettings.hasAccount() && !sSettings.isAccountConnected();
	}

	/**
	 * Disconnecting needs no PIN when none is set.
	 */
	public static boolean isDisconnectAllowed(Context context) {
		return !sSettings.hasPinLock();
	}
}
