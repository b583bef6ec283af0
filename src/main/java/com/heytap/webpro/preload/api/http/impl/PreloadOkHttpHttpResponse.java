/*
 * Exposes an OkHttp Response through IHttpResponse, reading status, headers and body details from
 * the wrapped response on each call instead of caching them. Body-dependent methods guard against
 * a null body: bodyStream throws, charset falls back to UTF-8, contentType returns null and
 * contentLength returns 0.
 */
package com.heytap.webpro.preload.api.http.impl;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.api.http.IHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * An adapter service to call okhttp interfaces
 */
public class PreloadOkHttpHttpResponse implements IHttpResponse {

    @NonNull
    private final Response mResponse;

    public PreloadOkHttpHttpResponse(@NonNull Response response) {
        this.mResponse = response;
    }

    @Override
    public InputStream bodyStream() throws IOException {
        if (mResponse.body() == null) {
            throw new IOException("http response failed!");
        } else {
            // The stream reads from the live response, so it must be consumed before close is
            // called.
            return mResponse.body().byteStream();
        }
    }

    @Override
    public String charset() {
        String netCharset;
        // Uses the charset parameter of the body's media type, e.g. text/html; charset=GBK gives
        // GBK; without one UTF-8 is used, and bodyString decodes with this name.
        MediaType contentType = mResponse.body() == null ? null : mResponse.body().contentType();
        if (contentType != null && contentType.charset() != null) {
            netCharset = contentType.charset().name();
        } else {
            netCharset = StandardCharsets.UTF_8.name();
        }
        return netCharset;
    }

    @Override
    public void close() throws IOException {
        // Closing the OkHttp response releases its body and connection; it is skipped when there
        // is no body.
        if (mResponse.body() == null) {
            return;
        }
        mResponse.close();
    }

    @Override
    public int statusCode() {
        return mResponse.code();
    }

    @Override
    public String statusMessage() {
        return mResponse.message();
    }

    @Override
    public String contentType() {
        MediaType mediaType = mResponse.body() == null ? null : mResponse.body().contentType();
        return mediaType == null ? null : mediaType.toString();
    }

    @Override
    public Map<String, String> headers() {
        Map<String, String> header = new HashMap<>();
        Headers headers = mResponse.headers();
        // Each name is looked up through header(), which returns the last value of a repeated
        // name, so repeated headers collapse into one entry.
        for (String name : headers.names()) {
            header.put(name, header(name));
        }
        return header;
    }

    @Override
    public long contentLength() {
        // OkHttp's -1 for an unknown length is passed through unchanged; only a missing body
        // yields 0.
        long contentLength = 0;
        if (mResponse.body() != null) {
            contentLength = mResponse.body().contentLength();
        }
        return contentLength;
    }

    @Override
    public String header(String name) {
        return mResponse.header(name);
    }
}
