/*
 * Adapts an OkHttp Response to IHttpResponse, reading status, headers and body details from it on
 * each call. Accessors handle a missing body by substituting UTF-8, null or 0, and close releases
 * the response.
 */
package com.heytap.webpro.preload.tbl.api.http.impl;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Response;

public class PreloadOkHttpHttpResponse implements IHttpResponse{

    @NonNull
    private final Response mResponse;

    public PreloadOkHttpHttpResponse(@NonNull Response response) {
        this.mResponse = response;
    }

    @Override
    public InputStream bodyStream() throws IOException {
        // A missing body becomes an IOException, which bodyString passes on to its caller.
        if (mResponse.body() == null) {
            throw new IOException("http response failed!");
        }
        return mResponse.body().byteStream();
    }

    @Override
    public String charset() {
        // Falls back to UTF-8 when the body, its content type or its charset parameter is absent:
        // "text/html" gives "UTF-8", while "text/html; charset=GBK" gives "GBK".
        MediaType contentType = mResponse.body() == null ? null : mResponse.body().contentType();
        if (contentType != null) {
            Charset charset = contentType.charset();
            if (charset != null) {
                return charset.name();
            }
        }
        return StandardCharsets.UTF_8.name();
    }

    @Override
    public void close() throws IOException {
        // With no body there is nothing to release, so close does nothing.
        if (mResponse.body() == null) {
            return;
        }
        mResponse.close();
    }

    @Override
    public String contentType() {
        MediaType contentType = mResponse.body() == null ? null : mResponse.body().contentType();
        if (contentType == null) {
            return null;
        }
        return contentType.toString();
    }

    @Override
    public long contentLength() {
        // Returns 0 when there is no body; otherwise returns OkHttp's length, which is -1 when
        // unknown.
        return mResponse.body() == null ? 0 : mResponse.body().contentLength();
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
    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // header(s) returns the last value of a repeated header, so each name keeps one value and
        // earlier values, such as extra Set-Cookie lines, are lost.
        Set<String> set = mResponse.headers().names();
        for (String s : set) {
            headers.put(s, header(s));
        }
        return headers;
    }

    @Override
    public String header(String s) {
        return mResponse.header(s);
    }
}
