package com.avast.android.generic.internet.request;

import java.io.IOException;

/**
 * A request to the server could not be done.
 */
public class RequestException extends IOException {

	public RequestException(String message) {
		super(message);
	}
}
