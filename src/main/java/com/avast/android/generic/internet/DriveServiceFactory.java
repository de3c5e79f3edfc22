package com.avast.android.generic.internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.avast.android.core.ProductType;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.app.account.AccountTask;
import com.avast.android.generic.internet.exception.NetworkException;
import com.avast.android.generic.service.AvastService;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.antitheft.protocol.DriveApi;
import com.avast.antitheft.protocol.ScanConfig;
import com.avast.antitheft.protocol.account.RegistrationErrorCode;
import com.avast.commandresult.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Access to the backup server: protobuf bodies posted to its REST paths.
 */
public abstract class DriveServiceFactory {

	/**
	 * The setting that holds the backup server's address (scheme, host and port).
	 */
	public static final String SERVER_URL_SETTING = "backup.server.url";

	private static final String DEFAULT_SERVER_URL = "https://backup-server.example";

	private static final int CHUNK_SIZE = 8192;

	private static ProductType sProductType;
	private static String sServerUrl;

	public static void init(ProductType productType, Context context, String serverUrl) {
		sProductType = productType;
		sServerUrl = serverUrl;
	}

	public static ProductType getProductType() {
		return sProductType;
	}

	private static String getServerUrl() {
		if (sServerUrl != null) {
			return sServerUrl;
		}
		return System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL);
	}

	public static boolean isInternetAvailable(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager == null) {
			return false;
		}
		NetworkInfo info = connManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * A request builder prefilled with the account's credentials.
	 */
	public static DriveApi createDriveApi(AccountSettings settings, String authToken) {
		DriveApi builder = ScanConfig.newBuilder();
		builder.setAccountId(settings.getAccountId());
		builder.setAuthToken(authToken != null ? authToken : settings.getAuthToken());
		builder.setProtocolVersion(1);
		return builder;
	}

	/**
	 * A request builder for the account, carrying the given key as its token.
	 */
	public static DriveApi createRequest(AccountSettings settings, String accountKey) {
		return createDriveApi(settings, accountKey);
	}

	/**
	 * Checks with the account server that the device's session of the account is still registered.
	 *
	 * @throws IOException when the server refuses it or cannot be reached
	 */
	public static RegistrationErrorCode checkRegistration(Context context, AccountSettings settings, String username,
			String password) throws IOException {
		if (!isInternetAvailable(context)) {
			throw new IOException("INETNOTAVAILABLE");
		}
		Map<String, String> fields = new HashMap<String, String>();
		fields.put("email", username);
		fields.put("userId", settings.getAccountId());
		fields.put("sessionToken", settings.getAuthToken());
		AccountTask.post("/rest/account/check", fields);
		return RegistrationErrorCode.NONE;
	}

	/**
	 * The result code of the response handing the server a push registration: none when there is
	 * a registration id, "removed" when there is none.
	 */
	public static int getResultCode(AccountSettings settings, String registration) {
		return TextUtils.isEmpty(registration) ? ErrorCode.C2DM_REMOVED.getNumber() : ErrorCode.NONE.getNumber();
	}

	public static byte[] postRequest(Context context, AccountSettings settings, String path, byte[] body)
			throws NetworkException, IOException {
		return postRequestWithConfig(context, settings, path, body, null);
	}

	public static byte[] postRequestWithConfig(Context context, AccountSettings settings, String path,
			byte[] body, NetworkConfig networkConfig) throws NetworkException, IOException {
		if (!isInternetAvailable(context)) {
			throw new IOException("INETNOTAVAILABLE");
		}
		URL url = new URL(getServerUrl() + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setFixedLengthStreamingMode(body.length);

			OutputStream out = connection.getOutputStream();
			int written = 0;
			while (written < body.length) {
				int count = Math.min(CHUNK_SIZE, body.length - written);
				out.write(body, written, count);
				written += count;
				if (networkConfig != null) {
					try {
						networkConfig.onProgress(path, body.length, (int) (written * 100L / body.length));
					} catch (BackupException e) {
						IOException ioEx = new IOException(e.getMessage());
						ioEx.initCause(e);
						throw ioEx;
					}
				}
			}
			out.close();

			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new NetworkException("HTTP status " + status, status);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[CHUNK_SIZE];
			int read;
			while ((read = in.read(buffer)) != -1) {
				result.write(buffer, 0, read);
			}
			in.close();
			return result.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Puts the settings changed since the last sync into the request.
	 *
	 * @return whether a field was set
	 */
	protected abstract boolean fillChangedSettings(AvastService service, AccountSettings accountSettings,
			AccountSettings globalSettings, DriveApi api, int attempt, long lastSyncServer);

	/**
	 * Puts the device's settings into the request.
	 *
	 * @return whether the request is complete
	 */
	protected abstract boolean fillDeviceSettings(AvastService service, AccountSettings accountSettings,
			AccountSettings globalSettings, DriveApi api, int attempt);
}
