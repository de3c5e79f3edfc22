package com.avast.android.billing.internal.util;

import java.io.Closeable;
import java.net.HttpURLConnection;

public class IoUtils {

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	public static void disconnect(HttpURLConnection connection) {
		if (connection != null) {
			try {
				connection.disconnect();
			} catch (Exception e) {
				// ignore
			}
		}
	}
}
