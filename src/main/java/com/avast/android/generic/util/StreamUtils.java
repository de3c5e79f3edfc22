package com.avast.android.generic.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

	/**
	 * Closes each of the streams; null ones and errors on closing are skipped.
	 */
	public static void closeQuietly(Closeable... streams) {
		for (Closeable stream : streams) {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}
}
