package com.heytap.webpro.preload.network.tbl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.heytap.webpro.preload.tbl.api.WebProPreloadManager;
import com.heytap.webpro.preload.tbl.api.http.IHttpRequest;
import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Requests of the preload SDK, made through the http engine of {@link WebProPreloadManager}. */
public class BaseHttpRepository {

    @WorkerThread
    @NonNull
    protected IHttpResponse httpGet(@NonNull final String url, @Nullable final Map<String, String> headers) throws IOException {
        return WebProPreloadManager.getInstance().getHttpEngine().execute(new IHttpRequest() {
            @NonNull
            @Override
            public String getMethod() {
                return METHOD_GET;
            }

            @NonNull
            @Override
            public String getUrl() {
                return url;
            }

            @NonNull
            @Override
            public Map<String, String> getHeaders() {
                return headers == null ? new HashMap<>() : headers;
            }

            @Override
            public String getContent() {
                return null;
            }

            @Override
            public String getContentType() {
                return null;
            }
        });
    }

    /** The response body parsed as type; null for an empty body. */
    @Nullable
    protected Object fetchObject(@NonNull IHttpResponse response, @NonNull Type type) throws IOException {
        String body = response.bodyString();
        return body == null || body.trim().isEmpty() ? null : new Gson().fromJson(body, type);
    }
}
