// Stand-in for Google Play services' auth library (com.google.android.gms.auth), which no
// registry serves: the sign-in failed.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

	public GoogleAuthException(String message) {
		super(message);
	}
}
