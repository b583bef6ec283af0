/*
 * Sends IHttpRequest through HttpURLConnection. execute opens an instrumented connection, sets the
 * method, and lets wrapConnection apply redirects, timeouts, headers and POST flags. It then
 * connects, writes any POST body and builds a UrlConnectionHttpResponse. On an IOException while
 * writing or building the response, the connection is disconnected before rethrowing; otherwise
 * the returned response owns it and disconnects on close. Subclasses can override wrapConnection
 * and isPost.
 */
package com.heytap.webpro.preload.api.http.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.heytap.webpro.preload.api.http.IHttpEngine;
import com.heytap.webpro.preload.api.http.IHttpRequest;
import com.heytap.webpro.preload.api.http.IHttpResponse;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

/**
 * An adapter service to send requests through HttpURLConnection
 */
public class UrlConnectionHttpEngine implements IHttpEngine {

    /**
     * Milliseconds: 30 seconds to connect and 10 seconds between reads.
     */
    private static final int TIMEOUT_CONNECT = 30000;
    private static final int TIMEOUT_READ = 10000;

    @NonNull
    @Override
    public IHttpResponse execute(@NonNull IHttpRequest request) throws IOException {

        URL url = new URL(request.getUrl());
        // FirebasePerfUrlConnection.instrument wraps the opened connection; the result is still
        // used as a plain HttpURLConnection.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // setRequestMethod throws ProtocolException for a method HttpURLConnection does not
        // accept.
        connection.setRequestMethod(request.getMethod());
        // Setup must come before connect(), because request properties and doOutput cannot be
        // changed once the connection is made.
        wrapConnection(request, connection);
        connection.connect();

        // A body is written only for a POST with non-empty content, encoded in the charset
        // CharsetUtils derives from the request's content type.
        if (isPost(request) && !TextUtils.isEmpty(request.getContent())) {
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(connection.getOutputStream());
                byte[] data = request.getContent()
                        .getBytes(CharsetUtils.getCharsetFromContentType(request.getContentType()));
                out.write(data);
                out.flush();
                out.close();
            } catch (IOException e) {
                // Closing here is best effort; a failure to close is swallowed so that the write
                // error reaches the caller.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                        // The original error is rethrown below.
                    }
                }
                connection.disconnect();
                throw e;
            }
        }

        try {
            // The constructor calls getResponseCode, which waits for the server's reply, so
            // network errors can also surface here.
            return new UrlConnectionHttpResponse(connection);
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
    }

    protected void wrapConnection(@NonNull IHttpRequest request,
                                  @NonNull HttpURLConnection connection) throws ProtocolException {
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(TIMEOUT_CONNECT);
        connection.setReadTimeout(TIMEOUT_READ);

        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        if (isPost(request)) {
            // doOutput is required for the getOutputStream call in execute, and caching is turned
            // off for POST.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
        }
    }

    protected boolean isPost(@NonNull IHttpRequest request) {
        // Case-insensitive, so post or Post also count as POST.
        return IHttpRequest.METHOD_POST.equalsIgnoreCase(request.getMethod());
    }
}
