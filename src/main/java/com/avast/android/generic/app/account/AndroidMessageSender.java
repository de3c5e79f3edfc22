package com.avast.android.generic.app.account;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a serialized android message (the gamification feedback request) to the account server.
 */
public class AndroidMessageSender {

	private final Context context;

	public AndroidMessageSender(Context context) {
		this.context = context;
	}

	/**
	 * @return the HTTP status the server answered with
	 */
	public int send(byte[] message) throws IOException {
		if (message == null) {
			throw new IOException("No message");
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(AccountTask.getServerUrl()
				+ "/rest/account/androidMessage").openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setFixedLengthStreamingMode(message.length);
			OutputStream out = connection.getOutputStream();
			out.write(message);
			out.close();
			return connection.getResponseCode();
		} finally {
			connection.disconnect();
		}
	}
}
