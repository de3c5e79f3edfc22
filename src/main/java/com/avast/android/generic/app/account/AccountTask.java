package com.avast.android.generic.app.account;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.generic.internet.account.AccountRequestType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs in to or registers an account on the account server, off the main thread, and hands the
 * outcome to {@link #onConnected} or {@link #onFailed} on the main thread.
 * <p>
 * The request is a form post of the e-mail and password to {@code /rest/account/login} or
 * {@code /rest/account/register}; the answer is a form of the account's id, e-mail, session
 * token and, when the account has one, its subscription status and expiry.
 * </p>
 */
public abstract class AccountTask {

	/**
	 * The setting that holds the account server's address (scheme, host and port).
	 */
	public static final String SERVER_URL_SETTING = "account.server.url";

	private static final String DEFAULT_SERVER_URL = "https://account-server.example";

	/** The e-mail and password do not match an account. */
	public static final int ERROR_WRONG_CREDENTIALS = 1;

	/** The e-mail is registered already. */
	public static final int ERROR_ALREADY_REGISTERED = 2;

	/** The server could not be reached or gave no usable answer. */
	public static final int ERROR_CONNECTION = 3;

	protected final Context context;

	private RequestTask request;

	protected AccountTask(Context context) {
		this.context = context;
	}

	public static String getServerUrl() {
		return System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL);
	}

	/**
	 * Starts the request.
	 *
	 * @param sessionToken the session the device holds already, or null
	 */
	public final void start(String username, String password, String sessionToken, AccountRequestType type) {
		cancel();
		request = new RequestTask(username, password, sessionToken, type);
		request.execute();
	}

	/**
	 * Cancels the request; neither callback is called after this.
	 */
	public final void cancel() {
		if (request != null) {
			request.cancel(true);
			request = null;
		}
	}

	/**
	 * The account is connected.
	 */
	protected abstract void onConnected(String username, String password, String userId, String email,
			String sessionToken, String subscriptionStatus, String expires);

	/**
	 * The request failed.
	 *
	 * @param error one of the {@code ERROR_} constants
	 */
	protected abstract void onFailed(int error);

	public static Map<String, String> post(String path, Map<String, String> fields) throws IOException {
		byte[] body = encode(fields).getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(getServerUrl() + path).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();

			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new AccountServerException(status);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				result.write(buffer, 0, read);
			}
			in.close();
			return decode(result.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	private static String encode(Map<String, String> fields) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			if (field.getValue() == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		return sb.toString();
	}

	private static Map<String, String> decode(String form) throws UnsupportedEncodingException {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return fields;
	}

	/**
	 * An answer of the account server other than 200.
	 */
	public static class AccountServerException extends IOException {
		final int status;

		AccountServerException(int status) {
			super("HTTP status " + status);
			this.status = status;
		}
	}

	private class RequestTask extends AsyncTask<Void, Void, Object> {
		private final String username;
		private final String password;
		private final String sessionToken;
		private final AccountRequestType type;

		RequestTask(String username, String password, String sessionToken, AccountRequestType type) {
			this.username = username;
			this.password = password;
			this.sessionToken = sessionToken;
			this.type = type;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Map<String, String> fields = new HashMap<String, String>();
			fields.put("email", username);
			fields.put("password", password);
			fields.put("sessionToken", sessionToken);
			try {
				return post(type == AccountRequestType.REGISTER ? "/rest/account/register" : "/rest/account/login",
						fields);
			} catch (AccountServerException e) {
				if (e.status == HttpURLConnection.HTTP_UNAUTHORIZED || e.status == HttpURLConnection.HTTP_FORBIDDEN) {
					return ERROR_WRONG_CREDENTIALS;
				}
				if (e.status == HttpURLConnection.HTTP_CONFLICT) {
					return ERROR_ALREADY_REGISTERED;
				}
				return ERROR_CONNECTION;
			} catch (IOException e) {
				return ERROR_CONNECTION;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void onPostExecute(Object result) {
			if (request != this) {
				return;
			}
			request = null;
			if (result instanceof Integer) {
				onFailed((Integer) result);
				return;
			}
			Map<String, String> answer = (Map<String, String>) result;
			if (answer.get("userId") == null || answer.get("sessionToken") == null) {
				onFailed(ERROR_CONNECTION);
				return;
			}
			onConnected(username, password, answer.get("userId"), answer.get("email"), answer.get("sessionToken"),
					answer.get("subscriptionStatus"), answer.get("expires"));
		}
	}
}
