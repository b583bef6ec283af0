/*
 * Wraps a connected HttpURLConnection as IHttpResponse, reading status, content type, charset,
 * length and headers once in the constructor and serving later calls from those fields. bodyStream
 * is the only method that reads body data. It uses the error stream when one exists and otherwise
 * decompresses gzip or deflate input according to Content-Encoding. close disconnects the
 * connection, so the body must be read first.
 */
package com.heytap.webpro.preload.api.http.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.api.http.IHttpResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class UrlConnectionHttpResponse implements IHttpResponse {

    private static final String TAG = "UrlConnectionResponse";

    @NonNull
    private final HttpURLConnection mConnection;
    private final int mStatusCode;
    private final String mStatusMessage;
    private final String mContentType;
    private final String mCharset;
    @NonNull
    private final Map<String, String> mHeaders;
    /**
     * -1 marks an unknown length; the constructor assigns the final value.
     */
    private long mContentLength = -1;

    public UrlConnectionHttpResponse(@NonNull HttpURLConnection connection) throws IOException {
        mConnection = connection;
        mStatusCode = connection.getResponseCode();
        mStatusMessage = connection.getResponseMessage();
        mContentType = connection.getContentType();
        mCharset = CharsetUtils.getCharsetFromContentType(mContentType);
        try {
            // A missing header makes parseLong fail on null and a non-numeric one fails too;
            // either way the value stays -1, e.g. Content-Length: abc keeps -1.
            mContentLength = Long.parseLong(connection.getHeaderField(IHttpResponse.CONTENT_LENGTH));
        } catch (Exception e) {
            //DO nothing
        }

        // Falls back to the connection's own int length, which is also -1 when unknown; a negative
        // header value reaches this fallback as well.
        if (mContentLength < 0) {
            mContentLength = connection.getContentLength();
        }

        mHeaders = getHeaderMap(connection);
    }

    private static final String ENCODING_GZIP = "gzip";
    private static final String ENCODING_DEFLATE = "deflate";

    @Override
    public InputStream bodyStream() throws IOException {
        // getErrorStream is non-null only for an error status with a body, so a 404 page becomes
        // the body instead of getInputStream throwing.
        InputStream inputStream = mConnection.getErrorStream();
        if (inputStream == null) {
            // The lookup needs the header name exactly as stored in the header map, but the
            // encoding value is compared case-insensitively.
            String encoding = header(IHttpResponse.CONTENT_ENCODING);
            if (ENCODING_GZIP.equalsIgnoreCase(encoding)) {
                inputStream = new GZIPInputStream(mConnection.getInputStream());
            } else if (ENCODING_DEFLATE.equalsIgnoreCase(encoding)) {
                // nowrap=false expects deflate data wrapped in a zlib header.
                inputStream = new InflaterInputStream(mConnection.getInputStream(), new Inflater(false));
            } else {
                inputStream = mConnection.getInputStream();
            }
        }
        // Every branch, including the error stream, gets the same buffering.
        return new BufferedInputStream(inputStream);
    }

    @Override
    public String charset() {
        // When CharsetUtils finds no charset in the content type, the platform default is used,
        // which is UTF-8 on Android.
        return TextUtils.isEmpty(mCharset) ? Charset.defaultCharset().name() : mCharset;
    }

    @Override
    public String header(String name) {
        // Served from the map built in the constructor, so it never queries the connection again.
        Map<String, String> headers = headers();
        if (headers == null) {
            return null;
        }
        return headers.get(name);
    }

    @Override
    public void close() throws IOException {
        // Disconnecting releases the connection, which ends any body stream still being read.
        mConnection.disconnect();
    }

    @Override
    public int statusCode() {
        return mStatusCode;
    }

    @Override
    public String statusMessage() {
        return mStatusMessage;
    }

    @Override
    public String contentType() {
        return mContentType;
    }

    @Override
    public Map<String, String> headers() {
        return mHeaders;
    }

    @Override
    public long contentLength() {
        return mContentLength;
    }

    @NonNull
    private Map<String, String> getHeaderMap(HttpURLConnection connection) {
        // LinkedHashMap keeps header names in the order the connection reports them, which is also
        // the order toString prints.
        Map<String, String> headers = new LinkedHashMap<>();
        // The null key that getHeaderFields uses for the status line is skipped; for a repeated
        // name getHeaderField returns the last value, e.g. two Set-Cookie headers keep only the
        // second.
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields != null) {
            for (String key : headerFields.keySet()) {
                if (key != null) {
                    headers.put(key, connection.getHeaderField(key));
                }
            }
        }
        return headers;
    }

    @Override
    public String toString() {
        return "UrlConnectionResponse{" +
                "statusCode=" + mStatusCode +
                ", statusMessage='" + mStatusMessage + '\'' +
                ", contentType='" + mContentType + '\'' +
                ", contentLength=" + mContentLength +
                ", headers=" + mHeaders +
                '}';
    }
}
