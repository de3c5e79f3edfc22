// Part of the sign-in stand-in (see com.google.android.gms.auth.GoogleAuthUtil): the tokens it
// has handed out, with the account and scope each one is for. The stand-in servers look tokens up here.
package standin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class IssuedTokens {

	/** Account name and scope of a token. */
	public static final class Grant {
		public final String accountName;
		public final String scope;

		Grant(String accountName, String scope) {
			this.accountName = accountName;
			this.scope = scope;
		}
	}

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, Grant> GRANTS = new HashMap<String, Grant>();

	private IssuedTokens() {
	}

	/** Hands out the token of the account for the scope, a new one when it has none. */
	public static synchronized String issue(String accountName, String scope) {
		for (Map.Entry<String, Grant> e : GRANTS.entrySet()) {
			if (e.getValue().accountName.equals(accountName) && e.getValue().scope.equals(scope)) {
				return e.getKey();
			}
		}
		byte[] bytes = new byte[24];
		RANDOM.nextBytes(bytes);
		StringBuilder token = new StringBuilder("ya29.");
		for (byte b : bytes) {
			token.append(String.format("%02x", b & 0xff));
		}
		GRANTS.put(token.toString(), new Grant(accountName, scope));
		return token.toString();
	}

	/** The grant of a token handed out and not invalidated, or null. */
	public static synchronized Grant lookup(String token) {
		return token == null ? null : GRANTS.get(token);
	}

	public static synchronized void invalidate(String token) {
		GRANTS.remove(token);
	}
}
