package com.avast.android.generic.app.account;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a serialized message of the application (such as the gamification report) to its server.
 * The address comes from the setting (system property) {@link #SERVER_URL_SETTING}.
 */
public class AndroidMessageSender {
	public static final String SERVER_URL_SETTING = "com.avast.android.generic.message.url";

	private final Context context;

	public AndroidMessageSender(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Sends the message.
	 *
	 * @return HTTP status code of the answer
	 */
	public int send(byte[] message) throws IOException {
		if (message == null) {
			throw new IOException("No message to send");
		}
		URL url = new URL(System.getProperty(SERVER_URL_SETTING, "https://message.example/android"));
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setRequestProperty("X-Package", context.getPackageName());
			OutputStream out = connection.getOutputStream();
			try {
				out.write(message);
			} finally {
				out.close();
			}
			return connection.getResponseCode();
		} finally {
			connection.disconnect();
		}
	}
}
