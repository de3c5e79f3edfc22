/*
 * Checked exception with a message; the roaming and Wi-Fi exceptions extend it.
 */
package com.avast.android.generic.util.connectivity;

public class ConnectivityException extends Exception {

	public ConnectivityException(String msg) {
		super(msg);
	}
}
