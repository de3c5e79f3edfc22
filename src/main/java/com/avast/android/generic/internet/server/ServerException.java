package com.avast.android.generic.internet.server;

import java.io.IOException;

/**
 * The server refused or failed a call.
 */
public class ServerException extends IOException {

	public ServerException(String message) {
		super(message);
	}
}
