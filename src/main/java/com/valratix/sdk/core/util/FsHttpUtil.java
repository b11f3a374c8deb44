/*
 * Sends one POST with a string body over HttpURLConnection. It reads the whole reply body and
 * returns it with the response headers. The connection is always released afterwards.
 */
package com.valratix.sdk.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP工具
 */
public final class FsHttpUtil {

    private FsHttpUtil() {
    }

    /**
     * 以POST提交字符串请求体，返回响应体与响应头
     */
    public static FsHttpResult postStringWithResult(String url, String body, String charset, String contentType,
                                                    int connectTimeout, int readTimeout,
                                                    Map<String, String> headers) throws IOException {
        // A null charset falls back to UTF-8; the same encoding writes the body and decodes the
        // reply.
        String encoding = charset == null ? "UTF-8" : charset;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // Set before the extra headers, so a Content-Type entry in headers replaces it.
            connection.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Closing the output stream finishes the body before the reply is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(encoding));
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // For an HTTP error status getInputStream throws IOException, so error replies surface
            // as exceptions, not bodies.
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            FsHttpResult result = new FsHttpResult();
            // Decoding the whole buffer at once keeps multi-byte characters split across 4096-byte
            // chunks intact.
            result.setResBody(new String(buffer.toByteArray(), encoding));
            // HttpURLConnection's map also carries the status line under a null key.
            result.setResHeader(connection.getHeaderFields());
            return result;
        } finally {
            // Runs on success and on exception alike.
            connection.disconnect();
        }
    }
}
