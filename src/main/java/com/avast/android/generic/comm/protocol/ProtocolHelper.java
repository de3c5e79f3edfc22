package com.avast.android.generic.comm.protocol;

import android.os.Build;

/**
 * What the client tells the server about itself in its responses.
 */
public class ProtocolHelper {

	/** Protocol version of the responses. */
	public static final int PROTOCOL_VERSION = 1;

	/**
	 * @return platform, system version and protocol version of the client
	 */
	public static String getClientInfo() {
		return "ANDROID/" + Build.VERSION.SDK_INT + "/" + PROTOCOL_VERSION;
	}
}
