package com.avast.android.generic.internet.exception;

import java.io.IOException;

/**
 * The server answered a request with an error status.
 */
public class NetworkException extends IOException {

	private final int statusCode;

	public NetworkException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
