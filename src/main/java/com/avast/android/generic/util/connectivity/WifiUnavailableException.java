/*
 * ConnectivityException with a fixed message text, catchable as its parent type.
 */
package com.avast.android.generic.util.connectivity;

public class WifiUnavailableException extends ConnectivityException {

	public WifiUnavailableException() {
		super("BCE: No WIFI");
	}
}
