/*
 * Runs IHttpRequest objects synchronously through an OkHttpClient and wraps the result in
 * PreloadOkHttpHttpResponse. The URL is validated first, then the request headers are copied. A
 * body is attached only for POST requests that have content.
 */
package com.heytap.webpro.preload.tbl.api.http.impl;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.heytap.webpro.preload.tbl.api.http.IHttpEngine;
import com.heytap.webpro.preload.tbl.api.http.IHttpRequest;
import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PreloadOkHttpEngine implements IHttpEngine {

    /**
     * Timeouts in seconds, applied by the no-argument constructor only; a client passed in keeps
     * its own settings.
     */
    private static final int CONNECT_TIME = 5;
    private static final int READ_TIME = 30;
    private static final int WRITE_TIME = 30;

    @NonNull
    private final OkHttpClient mOkHttpClient;

    public PreloadOkHttpEngine() {
        this(new OkHttpClient.Builder().connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME, TimeUnit.SECONDS)
                .build());
    }

    public PreloadOkHttpEngine(@NonNull OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    @NonNull
    @Override
    @WorkerThread
    public IHttpResponse execute(IHttpRequest request) throws IOException {
        HttpUrl httpUrl;
        try {
            httpUrl = HttpUrl.get(request.getUrl());
        } catch (IllegalArgumentException e) {
            throw new IOException("url is illegal!", e);
        }

        Request.Builder builder = new Request.Builder().url(httpUrl).headers(Headers.of(request.getHeaders()));

        // Any other method, and a POST whose content is null, is sent as the builder's default
        // GET.
        if (IHttpRequest.METHOD_POST.equalsIgnoreCase(request.getMethod()) && request.getContent() != null) {
            String contentType = request.getContentType();
            // With no content type the media type is null, and OkHttp then encodes the string as
            // UTF-8.
            builder.post(RequestBody.create(contentType != null ? MediaType.parse(contentType) : null, request.getContent()));
        }
        Request okRequest = builder.build();
        // Blocks until the response headers arrive; the returned response must be closed to
        // release the connection.
        Response response = mOkHttpClient.newCall(okRequest).execute();
        return new PreloadOkHttpHttpResponse(response);
    }

}
