package com.avast.android.generic.util;

/**
 * A failure of the generic part of the application that its caller may ignore or report.
 */
public class GenericException extends Exception {

	public GenericException(String message) {
		super(message);
	}

	public GenericException(String message, Throwable cause) {
		super(message, cause);
	}
}
