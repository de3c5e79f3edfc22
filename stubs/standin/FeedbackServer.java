// Stand-in for the feedback server and the server that takes the app's messages (gamification
// reports), which cannot be had here: an in-process HTTP server on 127.0.0.1 (random port) that
// the app talks to when its settings point at it:
//   FeedbackSender.FEEDBACK_URL_SETTING       -> feedbackUrl()  POST FeedbackRequest bytes
//   AndroidMessageSender.SERVER_URL_SETTING   -> messageUrl()   POST a serialized FeedbackRequest
// It keeps the body of every request it was sent (the serialized messages, for the caller to parse
// with the project's message classes). A request with a body is answered 200 "OK"; an empty one
// gets 400 "REFUSED".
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
import java.util.ArrayList;
import java.util.List;

public final class FeedbackServer {
	private HttpServer server;
	private final List<byte[]> feedback = new ArrayList<byte[]>();
	private final List<byte[]> messages = new ArrayList<byte[]>();

	/** Starts the server, returns its base address. */
	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				FeedbackServer.this.handle(ex);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Address for FeedbackSender.FEEDBACK_URL_SETTING. */
	public String feedbackUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback";
	}

	/** Address for AndroidMessageSender.SERVER_URL_SETTING. */
	public String messageUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/android";
	}

	/** Feedback accepted so far. */
	public synchronized List<byte[]> feedback() {
		return new ArrayList<byte[]>(feedback);
	}

	/** Messages received so far. */
	public synchronized List<byte[]> messages() {
		return new ArrayList<byte[]>(messages);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		if (!ex.getRequestMethod().equals("POST")) {
			send(ex, 405, "");
			return;
		}
		String path = ex.getRequestURI().getPath();
		byte[] body = readAll(ex.getRequestBody());
		if (body.length == 0) {
			send(ex, 400, "REFUSED");
			return;
		}
		if (path.equals("/feedback")) {
			feedback.add(body);
			send(ex, 200, "OK");
		} else if (path.equals("/android")) {
			messages.add(body);
			send(ex, 200, "OK");
		} else {
			send(ex, 404, "");
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int code, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
