package com.avast.android.generic.internet.drive;

import java.io.IOException;

/**
 * The backup server answered a storage request with an error.
 */
public class DriveException extends IOException {

	public DriveException(String message) {
		super(message);
	}
}
