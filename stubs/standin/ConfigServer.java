// Stand-in for the remote configuration server, which cannot be had here: an in-process HTTP
// server on 127.0.0.1 (random port) that the app talks to when its setting
// (ShepherdEnvironment.SERVER_URL_SETTING, read by backend.Endpoint.SHEPHERD) points at url().
// It keeps the configuration it is given (setConfiguration: the serialized configuration message
// and its time to live) and the client information each request sent; every POST is answered with
// a ConfigMessage holding the time to live (8 hours until a configuration is given) and that
// configuration (no payload while none is held).
package standin;

import com.avast.android.shepherd.proto.ConfigMessage;
import com.avast.android.shepherd.proto.ConfigMessageBuilder;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public final class ConfigServer {
	private HttpServer server;
	private byte[] configuration;
	private int ttlSeconds = 8 * 60 * 60;
	private final List<byte[]> requests = new ArrayList<byte[]>();

	/** Starts the server, returns url(). */
	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				ConfigServer.this.handle(ex);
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

	/** Address for the app's remote configuration setting. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The configuration handed out from now on, and its time to live in seconds. */
	public synchronized void setConfiguration(byte[] configuration, int ttlSeconds) {
		this.configuration = configuration;
		this.ttlSeconds = ttlSeconds;
	}

	/** Client information sent by each request so far. */
	public synchronized List<byte[]> requests() {
		return new ArrayList<byte[]>(requests);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		if (!ex.getRequestMethod().equals("POST")) {
			send(ex, 405, new byte[0]);
			return;
		}
		requests.add(readAll(ex.getRequestBody()));
		ConfigMessageBuilder answer = ConfigMessage.newBuilder().setLevel(ttlSeconds);
		if (configuration != null) {
			answer.setPayload(ByteString.copyFrom(configuration));
		}
		send(ex, 200, answer.build().toByteArray());
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
		ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
