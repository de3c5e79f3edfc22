// Stand-in for the Google Drive v2 REST service, which cannot be had here: an in-process HTTP
// server on 127.0.0.1 (random port) that the served Drive client talks to when its root URL
// setting (DriveTransfer.ROOT_URL_SETTING) points at rootUrl(). It keeps files per Google account
// (the account of the bearer token, handed out by the sign-in stand-in, see IssuedTokens):
// files insert (resumable and multipart upload, or metadata only), update, get (with downloadUrl),
// list, media download (with Range) and about (quota). An upload over the account's quota is refused.
package standin;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.ParentReference;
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
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveServer {

	/** Quota of each account unless set otherwise. */
	public static final long DEFAULT_QUOTA_BYTES = 15L * 1024 * 1024 * 1024;

	private static final JsonFactory JSON = new JacksonFactory();

	private static final class StoredFile {
		File meta;
		byte[] content;
		String owner;
	}

	private static final class PendingUpload {
		String owner;
		String fileId; // null for an insert
		File meta;
		long total = -1;
		ByteArrayOutputStream received = new ByteArrayOutputStream();
	}

	private final Map<String, StoredFile> files = new LinkedHashMap<String, StoredFile>();
	private final Map<String, PendingUpload> uploads = new HashMap<String, PendingUpload>();
	private final Map<String, Long> quotas = new HashMap<String, Long>();
	private HttpServer server;

	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					DriveServer.this.handle(exchange);
				} catch (IOException | RuntimeException e) {
					sendError(exchange, 500, "backendError", String.valueOf(e));
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return rootUrl();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The root URL for the Drive client (ends with a slash). */
	public String rootUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** Sets the storage quota of a Google account. */
	public synchronized void setQuota(String accountName, long bytes) {
		quotas.put(accountName, bytes);
	}

	/** Creates a folder for the account (as the backup server does for its clients); returns its id. */
	public synchronized String createFolder(String accountName, String title) {
		File meta = new File().setTitle(title).setMimeType("application/vnd.google-apps.folder");
		return store(accountName, null, meta, null).getId();
	}

	/** The files of an account, as stored. */
	public synchronized List<File> listFiles(String accountName) {
		List<File> result = new ArrayList<File>();
		for (StoredFile f : files.values()) {
			if (f.owner.equals(accountName)) {
				result.add(f.meta);
			}
		}
		return result;
	}

	/** The content of a stored file, or null. */
	public synchronized byte[] content(String fileId) {
		StoredFile f = files.get(fileId);
		return f == null ? null : f.content;
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String owner = owner(ex);
		if (owner == null) {
			sendError(ex, 401, "authError", "Invalid Credentials");
			return;
		}
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath();
		Map<String, String> query = query(ex.getRequestURI().getRawQuery());
		byte[] body = readAll("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))
				? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody());

		Matcher m;
		if (path.equals("/upload/drive/v2/files") || (m = Pattern.compile("^/upload/drive/v2/files/([^/]+)$").matcher(path)).matches()) {
			String fileId = path.equals("/upload/drive/v2/files") ? null
					: path.substring("/upload/drive/v2/files/".length());
			if (fileId != null && !(files.containsKey(fileId) && files.get(fileId).owner.equals(owner))) {
				sendError(ex, 404, "notFound", "File not found: " + fileId);
				return;
			}
			String type = query.get("uploadType");
			if (query.containsKey("upload_id")) {
				uploadChunk(ex, owner, query.get("upload_id"), body);
			} else if ("resumable".equals(type)) {
				PendingUpload up = new PendingUpload();
				up.owner = owner;
				up.fileId = fileId;
				up.meta = body.length > 0 ? JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class) : new File();
				String length = ex.getRequestHeaders().getFirst("X-Upload-Content-Length");
				if (length != null) {
					up.total = Long.parseLong(length);
				}
				if (up.total > 0 && !fits(owner, up.total, fileId)) {
					sendError(ex, 403, "storageQuotaExceeded", "The user's Drive storage quota has been exceeded.");
					return;
				}
				String id = UUID.randomUUID().toString();
				uploads.put(id, up);
				ex.getResponseHeaders().set("Location", rootUrl() + path.substring(1) + "?uploadType=resumable&upload_id=" + id);
				ex.sendResponseHeaders(200, -1);
			} else if ("multipart".equals(type)) {
				byte[][] parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
				if (parts == null) {
					sendError(ex, 400, "badRequest", "Multipart body expected");
					return;
				}
				File meta = JSON.fromString(new String(parts[0], StandardCharsets.UTF_8), File.class);
				if (!fits(owner, parts[1].length, fileId)) {
					sendError(ex, 403, "storageQuotaExceeded", "The user's Drive storage quota has been exceeded.");
					return;
				}
				sendJson(ex, 200, store(owner, fileId, meta, parts[1]));
			} else if ("media".equals(type)) {
				if (!fits(owner, body.length, fileId)) {
					sendError(ex, 403, "storageQuotaExceeded", "The user's Drive storage quota has been exceeded.");
					return;
				}
				sendJson(ex, 200, store(owner, fileId, new File(), body));
			} else {
				sendError(ex, 400, "badRequest", "Unknown uploadType " + type);
			}
			return;
		}
		if (path.equals("/drive/v2/about") && method.equals("GET")) {
			About about = new About();
			about.setQuotaBytesTotal(quota(owner));
			about.setQuotaBytesUsed(used(owner, null));
			sendJson(ex, 200, about);
			return;
		}
		if (path.equals("/drive/v2/files")) {
			if (method.equals("POST")) {
				File meta = JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class);
				sendJson(ex, 200, store(owner, null, meta, null));
			} else {
				sendJson(ex, 200, list(owner, query.get("q")));
			}
			return;
		}
		m = Pattern.compile("^/drive/v2/files/([^/]+)$").matcher(path);
		if (m.matches()) {
			StoredFile f = files.get(m.group(1));
			if (f == null || !f.owner.equals(owner)) {
				sendError(ex, 404, "notFound", "File not found: " + m.group(1));
				return;
			}
			if (method.equals("GET") && "media".equals(query.get("alt"))) {
				download(ex, f);
			} else if (method.equals("GET")) {
				sendJson(ex, 200, f.meta);
			} else if (method.equals("PUT") || method.equals("PATCH")) {
				File meta = JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class);
				sendJson(ex, 200, store(owner, f.meta.getId(), meta, f.content));
			} else if (method.equals("DELETE")) {
				files.remove(f.meta.getId());
				ex.sendResponseHeaders(204, -1);
			} else {
				sendError(ex, 405, "badRequest", method);
			}
			return;
		}
		sendError(ex, 404, "notFound", path);
	}

	private void uploadChunk(HttpExchange ex, String owner, String uploadId, byte[] body) throws IOException {
		PendingUpload up = uploads.get(uploadId);
		if (up == null || !up.owner.equals(owner)) {
			sendError(ex, 404, "notFound", "Upload not found");
			return;
		}
		String range = ex.getRequestHeaders().getFirst("Content-Range");
		long start = up.received.size();
		if (range != null) {
			Matcher rm = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)").matcher(range);
			Matcher qm = Pattern.compile("bytes \\*/(\\d+|\\*)").matcher(range);
			if (rm.matches()) {
				start = Long.parseLong(rm.group(1));
				if (!rm.group(3).equals("*")) {
					up.total = Long.parseLong(rm.group(3));
				}
			} else if (qm.matches() && !qm.group(1).equals("*")) {
				up.total = Long.parseLong(qm.group(1));
			}
		} else {
			up.total = body.length;
		}
		if (start == up.received.size()) {
			up.received.write(body);
		}
		if (up.total >= 0 && !fits(owner, up.total, up.fileId)) {
			uploads.remove(uploadId);
			sendError(ex, 403, "storageQuotaExceeded", "The user's Drive storage quota has been exceeded.");
			return;
		}
		if (up.total >= 0 && up.received.size() >= up.total) {
			uploads.remove(uploadId);
			sendJson(ex, 200, store(owner, up.fileId, up.meta, up.received.toByteArray()));
		} else {
			if (up.received.size() > 0) {
				ex.getResponseHeaders().set("Range", "bytes=0-" + (up.received.size() - 1));
			}
			ex.sendResponseHeaders(308, -1);
		}
	}

	private void download(HttpExchange ex, StoredFile f) throws IOException {
		byte[] content = f.content != null ? f.content : new byte[0];
		String range = ex.getRequestHeaders().getFirst("Range");
		Matcher rm = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
		ex.getResponseHeaders().set("Content-Type", f.meta.getMimeType() != null ? f.meta.getMimeType() : "application/octet-stream");
		if (rm != null && rm.matches()) {
			int from = (int) Math.min(Long.parseLong(rm.group(1)), content.length);
			int to = rm.group(2).isEmpty() ? content.length - 1 : (int) Math.min(Long.parseLong(rm.group(2)), content.length - 1);
			byte[] part = Arrays.copyOfRange(content, from, Math.max(from, to + 1));
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
			send(ex, 206, part);
		} else {
			send(ex, 200, content);
		}
	}

	private File store(String owner, String fileId, File meta, byte[] content) {
		StoredFile f = fileId != null ? files.get(fileId) : null;
		if (f == null) {
			f = new StoredFile();
			f.owner = owner;
			f.meta = new File();
			f.meta.setId(fileId != null ? fileId : UUID.randomUUID().toString().replace("-", ""));
			f.meta.setCreatedDate(new DateTime(System.currentTimeMillis()));
			files.put(f.meta.getId(), f);
		}
		if (meta.getTitle() != null) {
			f.meta.setTitle(meta.getTitle());
		}
		if (meta.getDescription() != null) {
			f.meta.setDescription(meta.getDescription());
		}
		if (meta.getMimeType() != null) {
			f.meta.setMimeType(meta.getMimeType());
		}
		if (meta.getParents() != null) {
			List<ParentReference> parents = new ArrayList<ParentReference>();
			for (ParentReference p : meta.getParents()) {
				parents.add(new ParentReference().setId(p.getId()));
			}
			f.meta.setParents(parents);
		}
		f.content = content;
		f.meta.setModifiedDate(new DateTime(System.currentTimeMillis()));
		if (content != null) {
			f.meta.setFileSize((long) content.length);
			f.meta.setMd5Checksum(md5(content));
			f.meta.setDownloadUrl(rootUrl() + "drive/v2/files/" + f.meta.getId() + "?alt=media");
		}
		return f.meta;
	}

	private FileList list(String owner, String q) {
		String parent = null;
		String title = null;
		if (q != null) {
			Matcher pm = Pattern.compile("'([^']+)'\\s+in\\s+parents").matcher(q);
			if (pm.find()) {
				parent = pm.group(1);
			}
			Matcher tm = Pattern.compile("title\\s*=\\s*'([^']*)'").matcher(q);
			if (tm.find()) {
				title = tm.group(1);
			}
		}
		List<File> items = new ArrayList<File>();
		for (StoredFile f : files.values()) {
			if (!f.owner.equals(owner)) {
				continue;
			}
			if (title != null && !title.equals(f.meta.getTitle())) {
				continue;
			}
			if (parent != null) {
				boolean in = false;
				if (f.meta.getParents() != null) {
					for (ParentReference p : f.meta.getParents()) {
						in |= parent.equals(p.getId());
					}
				}
				if (!in) {
					continue;
				}
			}
			items.add(f.meta);
		}
		return new FileList().setItems(items);
	}

	/** What the account's quota still leaves free. */
	public synchronized long available(String accountName) {
		return quota(accountName) - used(accountName, "");
	}

	private long quota(String owner) {
		Long q = quotas.get(owner);
		return q != null ? q : DEFAULT_QUOTA_BYTES;
	}

	private long used(String owner, String exceptId) {
		long used = 0;
		for (StoredFile f : files.values()) {
			if (f.owner.equals(owner) && f.content != null && !f.meta.getId().equals(exceptId)) {
				used += f.content.length;
			}
		}
		return used;
	}

	private boolean fits(String owner, long size, String replacedId) {
		return used(owner, replacedId) + size <= quota(owner);
	}

	private static String owner(HttpExchange ex) {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !auth.startsWith("Bearer ")) {
			return null;
		}
		IssuedTokens.Grant grant = IssuedTokens.lookup(auth.substring("Bearer ".length()).trim());
		return grant == null ? null : grant.accountName;
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> result = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				result.put(key, value);
			}
		}
		return result;
	}

	/** Splits a multipart/related body into its metadata part and its media part. */
	private static byte[][] multipart(String contentType, byte[] body) {
		if (contentType == null) {
			return null;
		}
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		if (!bm.find()) {
			return null;
		}
		byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		List<byte[]> parts = new ArrayList<byte[]>();
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			int next = indexOf(body, delimiter, start);
			if (next < 0) {
				break;
			}
			byte[] part = Arrays.copyOfRange(body, start, next);
			int headersEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
			int contentStart = headersEnd < 0 ? 0 : headersEnd + 4;
			int contentEnd = part.length;
			if (contentEnd >= 2 && part[contentEnd - 2] == '\r' && part[contentEnd - 1] == '\n') {
				contentEnd -= 2;
			}
			parts.add(Arrays.copyOfRange(part, contentStart, Math.max(contentStart, contentEnd)));
			pos = next;
		}
		return parts.size() == 2 ? new byte[][] { parts.get(0), parts.get(1) } : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static String md5(byte[] content) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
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

	private static void sendJson(HttpExchange ex, int status, Object data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		send(ex, status, JSON.toString(data).getBytes(StandardCharsets.UTF_8));
	}

	private static void sendError(HttpExchange ex, int status, String reason, String message) throws IOException {
		String json = "{\"error\":{\"errors\":[{\"domain\":\"global\",\"reason\":\"" + reason + "\",\"message\":"
				+ JSON.toString(message) + "}],\"code\":" + status + ",\"message\":" + JSON.toString(message) + "}}";
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		send(ex, status, json.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, byte[] data) throws IOException {
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		if (data.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(data);
			out.close();
		}
	}
}
