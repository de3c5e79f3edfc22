/*
 * ConnectivityException with a fixed message text, catchable as its parent type.
 */
package com.avast.android.generic.util.connectivity;

public class RoamingException extends ConnectivityException {

	public RoamingException() {
		super("BCE: Roaming");
	}
}
