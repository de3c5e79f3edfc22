package com.avast.android.backend.http;

import android.content.Context;

import com.avast.android.backend.Endpoint;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts a protobuf message to a backend server and returns the body of its answer.
 */
public class BackendClient {

    /**
     * Answer of the server.
     */
    public static class Response {
        private final int code;
        private final ByteString data;

        Response(int code, ByteString data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public ByteString getData() {
            return data;
        }
    }

    /**
     * Sends the message to the endpoint.
     *
     * @param headers extra request headers, or null
     * @throws IOException when the server cannot be reached or does not answer 200
     */
    public static Response send(Context context, MessageLite message, Endpoint endpoint, RequestOption option,
                                Map<String, String> headers, ServerEnvironment environment) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint.getUrl()).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("X-Environment", environment.name());
            connection.setRequestProperty("X-Package", context.getPackageName());
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(message.toByteArray());
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server answered " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return new Response(code, ByteString.copyFrom(body.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
