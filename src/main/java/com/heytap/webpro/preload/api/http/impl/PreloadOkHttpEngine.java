/*
 * Adapts IHttpRequest to OkHttp. execute parses the URL, copies the headers and attaches a body
 * for POST requests that have content. It then runs the call synchronously on the held
 * OkHttpClient and wraps the OkHttp Response in PreloadOkHttpHttpResponse, which the caller closes
 * to release the body.
 */
package com.heytap.webpro.preload.api.http.impl;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.heytap.webpro.preload.api.http.IHttpEngine;
import com.heytap.webpro.preload.api.http.IHttpRequest;
import com.heytap.webpro.preload.api.http.IHttpResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An adapter service to call okhttp interfaces
 */
public class PreloadOkHttpEngine implements IHttpEngine {

    @NonNull
    private final OkHttpClient mOkHttpClient;

    /**
     * Timeouts in seconds for the default client: 5 to connect, and 30 each to read and write.
     */
    private static final int CONNECT_TIME = 5;
    private static final int READ_TIME = 30;
    private static final int WRITE_TIME = 30;

    public PreloadOkHttpEngine() {
        this(new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME, TimeUnit.SECONDS)
                .build());
    }

    /**
     * The given client is used as is; the timeout constants apply only to the no-argument
     * constructor.
     */
    public PreloadOkHttpEngine(@NonNull OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
    }

    @NonNull
    @WorkerThread
    @Override
    public IHttpResponse execute(IHttpRequest request) throws IOException {

        HttpUrl httpUrl = null;
        try {
            // HttpUrl.get throws IllegalArgumentException for malformed or non-http(s) URLs, so it
            // is rethrown as IOException, the only checked failure execute declares.
            httpUrl = HttpUrl.get(request.getUrl());
        } catch (IllegalArgumentException e) {
            throw new IOException("url is illegal!", e);
        }

        Request.Builder builder = new Request.Builder()
                .url(httpUrl)
                .headers(Headers.of(request.getHeaders()));

        // Any other method, or a POST with null content, leaves the builder at its default GET;
        // the method name is compared case-insensitively.
        if (IHttpRequest.METHOD_POST.equalsIgnoreCase(request.getMethod()) && request.getContent() != null) {
            String contentType = request.getContentType();
            // A null content type gives a body with no media type, and MediaType.parse also
            // returns null for a string it cannot parse.
            builder.post(RequestBody.create(contentType != null ? MediaType.parse(contentType) : null, request.getContent()));
        }

        Request okHttpRequest = builder.build();
        // This call blocks, hence the worker-thread rule; network failures throw IOException,
        // while HTTP error statuses still return a response.
        Response okHttpResponse = mOkHttpClient.newCall(okHttpRequest).execute();
        return new PreloadOkHttpHttpResponse(okHttpResponse);
    }
}
