// HTTP front of the account stand-in (Accounts), for the account server that cannot be had here:
// an in-process HTTP server on 127.0.0.1 (random port) that the app talks to when its account
// server setting (AccountTask.SERVER_URL_SETTING) points at url().
//   POST /rest/account/register        form email, password -> form userId, email, sessionToken; 409 when taken
//   POST /rest/account/login           form email, password -> form userId, email, sessionToken; 401 when wrong
//   POST /rest/account/check           form email, userId, sessionToken -> 200 when that session is live; 401 else
//   POST /rest/account/androidMessage  a serialized message -> 200 (kept), 400 when empty
// Subscriptions are not kept here: no subscription status or expiry is answered.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountServer {

	private final List<byte[]> messages = new ArrayList<byte[]>();
	private HttpServer server;

	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/rest/account/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					AccountServer.this.handle(exchange);
				} catch (IOException | RuntimeException e) {
					send(exchange, 500, new byte[0]);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return url();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The server address for the app's account server setting. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The android messages received so far. */
	public synchronized List<byte[]> messages() {
		return new ArrayList<byte[]>(messages);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		if (!ex.getRequestMethod().equals("POST")) {
			send(ex, 405, new byte[0]);
			return;
		}
		String path = ex.getRequestURI().getPath();
		byte[] body = readAll(ex.getRequestBody());

		if (path.equals("/rest/account/androidMessage")) {
			if (body.length == 0) {
				send(ex, 400, new byte[0]);
				return;
			}
			messages.add(body);
			send(ex, 200, new byte[0]);
			return;
		}

		Map<String, String> form = decode(new String(body, "UTF-8"));
		Accounts.Account account;
		if (path.equals("/rest/account/register")) {
			account = Accounts.register(form.get("email"), form.get("password"));
			if (account == null) {
				send(ex, 409, new byte[0]);
				return;
			}
		} else if (path.equals("/rest/account/login")) {
			account = Accounts.login(form.get("email"), form.get("password"));
			if (account == null) {
				send(ex, 401, new byte[0]);
				return;
			}
		} else if (path.equals("/rest/account/check")) {
			account = Accounts.check(form.get("userId"), form.get("sessionToken"));
			if (account == null || !account.email.equalsIgnoreCase(String.valueOf(form.get("email")))) {
				send(ex, 401, new byte[0]);
				return;
			}
		} else {
			send(ex, 404, new byte[0]);
			return;
		}
		String answer = "userId=" + URLEncoder.encode(account.accountId, "UTF-8")
				+ "&email=" + URLEncoder.encode(account.email, "UTF-8")
				+ "&sessionToken=" + URLEncoder.encode(account.authToken, "UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/x-www-form-urlencoded");
		send(ex, 200, answer.getBytes("UTF-8"));
	}

	private static Map<String, String> decode(String form) throws IOException {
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

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}
}
