// Account stand-in: the accounts registered on this machine (the account server cannot be had here).
// Register keeps e-mail and password and hands out the account id and a session (auth) token;
// log in checks the password and hands out a new token; the backup server stand-in checks tokens here.
package standin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Accounts {

	/** A registered account. */
	public static final class Account {
		public final String accountId;
		public final String email;
		final String password;
		public String authToken;

		Account(String accountId, String email, String password) {
			this.accountId = accountId;
			this.email = email;
			this.password = password;
		}
	}

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, Account> BY_EMAIL = new HashMap<String, Account>();
	private static int sNextId = 1;

	private Accounts() {
	}

	/** Registers an account; null when the e-mail is taken. */
	public static synchronized Account register(String email, String password) {
		if (email == null || password == null || BY_EMAIL.containsKey(email.toLowerCase())) {
			return null;
		}
		Account account = new Account(String.valueOf(sNextId++), email, password);
		account.authToken = newToken();
		BY_EMAIL.put(email.toLowerCase(), account);
		return account;
	}

	/** Logs in; null when the e-mail is unknown or the password wrong. */
	public static synchronized Account login(String email, String password) {
		Account account = email == null ? null : BY_EMAIL.get(email.toLowerCase());
		if (account == null || !account.password.equals(password)) {
			return null;
		}
		account.authToken = newToken();
		return account;
	}

	/** The account whose id and token these are, or null. */
	public static synchronized Account check(String accountId, String authToken) {
		for (Account account : BY_EMAIL.values()) {
			if (account.accountId.equals(accountId) && account.authToken != null
					&& account.authToken.equals(authToken)) {
				return account;
			}
		}
		return null;
	}

	/** Ends the session of an account. */
	public static synchronized void logout(String accountId) {
		for (Account account : BY_EMAIL.values()) {
			if (account.accountId.equals(accountId)) {
				account.authToken = null;
			}
		}
	}

	private static String newToken() {
		byte[] bytes = new byte[16];
		RANDOM.nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
