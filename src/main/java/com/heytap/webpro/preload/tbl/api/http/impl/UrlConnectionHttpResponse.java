/*
 * Wraps an HttpURLConnection after the request has been sent. The constructor reads status,
 * message, content type, charset, length and headers once, so those accessors return fixed values.
 * bodyStream opens the body lazily and decodes gzip or deflate content. close disconnects the
 * connection, which this object owns from construction on.
 */
package com.heytap.webpro.preload.tbl.api.http.impl;

import com.heytap.webpro.preload.api.http.impl.CharsetUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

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
    private static final String ENCODING_GZIP = "gzip";
    private static final String ENCODING_DEFLATE = "deflate";

    @NonNull
    private final HttpURLConnection mConnection;
    private final int mStatusCode;
    private final String mStatusMessage;
    private final String mContentType;
    private final String mCharset;
    /**
     * -1 means unknown; it stays -1 when neither the header nor getContentLength gives a length.
     */
    private long mContentLength = -1;
    @NonNull
    private final Map<String, String> mHeaders;


    public UrlConnectionHttpResponse(@NonNull HttpURLConnection connection) throws IOException {
        mConnection = connection;
        // Blocks until the response headers arrive and throws IOException on failure, which the
        // engine catches in order to disconnect.
        mStatusCode = connection.getResponseCode();
        mStatusMessage = connection.getResponseMessage();
        mContentType = connection.getContentType();
        // May be empty, in which case charset() substitutes the platform default.
        mCharset = CharsetUtils.getCharsetFromContentType(mContentType);

        try {
            // Parsing as a long keeps lengths above Integer.MAX_VALUE, such as "5000000000". A
            // missing or non-numeric header throws and is ignored, leaving -1.
            mContentLength = Long.parseLong(connection.getHeaderField(IHttpResponse.CONTENT_LENGTH));
        } catch (Exception ignore) { }

        if (mContentLength < 0) {
            // getContentLength returns an int, which is -1 when the length is unknown or too
            // large, so it serves only as a fallback.
            mContentLength = connection.getContentLength();
        }

        mHeaders = getHeaderMap(connection);
    }



    @NonNull
    private Map<String, String> getHeaderMap(HttpURLConnection connection) {
        Map<String, String> map = new LinkedHashMap<>();
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields != null) {
            for (String key : headerFields.keySet()) {
                // HttpURLConnection lists the status line under a null key, and skipping it leaves
                // only named headers. getHeaderField returns the last value of a repeated header.
                if (key == null) {
                    continue;
                }
                map.put(key, connection.getHeaderField(key));
            }
        }
        return map;
    }

    @Override
    public InputStream bodyStream() throws IOException {
        InputStream inputStream;

        // 获取错误流（如果出现http错误）
        inputStream = mConnection.getErrorStream();
        // An error body from getErrorStream is used as-is and skips the Content-Encoding decoding
        // below.
        if (inputStream == null) {
            // 获取Content-Encoding头
            String contentEncoding = mConnection.getHeaderField(IHttpResponse.CONTENT_ENCODING);

            // Content-Encoding is compared ignoring case; any other encoding is returned
            // undecoded. For deflate, Inflater() reads zlib-wrapped deflate data.
            if (ENCODING_GZIP.equalsIgnoreCase(contentEncoding)) {
                // GZIPInputStream reads the gzip header in its constructor, so a body that is not
                // gzip fails here with an IOException.
                inputStream = new GZIPInputStream(mConnection.getInputStream());

            } else if (ENCODING_DEFLATE.equalsIgnoreCase(contentEncoding)) {
                // noinspection resource
                inputStream = new InflaterInputStream(mConnection.getInputStream(), new Inflater());

            } else {
                inputStream = mConnection.getInputStream();
            }
        }

        // Every branch is buffered, and closing the returned stream closes the underlying one.
        return new BufferedInputStream(inputStream);
    }

    @Override
    public String charset() {
        // An empty charset falls back to the platform default, which is UTF-8 on Android.
        return TextUtils.isEmpty(mCharset) ? Charset.defaultCharset().name() : mCharset;
    }

    @Override
    public String header(String name) {
        // Looks up the header map captured by the constructor, matching the name exactly as
        // stored.
        Map<String, String> headers = headers();
        if (headers == null) {
            return null;
        }
        return headers.get(name);
    }

    @Override
    public void close() throws IOException {
        // Releases the connection; a body stream that is still open may fail on later reads.
        mConnection.disconnect();
    }

    @Override
    public long contentLength() {
        return mContentLength;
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
    public int statusCode() {
        return mStatusCode;
    }

    @Override
    public String statusMessage() {
        return mStatusMessage;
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
