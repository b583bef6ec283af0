package com.heytap.webpro.preload.api.http;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * A universal interface class for http requests
 */
public interface IHttpEngine {

    /**
     * Send a http request
     * @param request http request
     * @return         http response
     */
    @NonNull
    @WorkerThread
    IHttpResponse execute(@NonNull IHttpRequest request) throws IOException;
}
