package com.heytap.webpro.preload.api.http;

import androidx.annotation.NonNull;

/**
 * A universal interface class for http request parameters' interceptor
 */
public interface IHttpRequestInterceptor {

    /**
     * Intercept original request, allow other processing to modify some request data, e.g. add new headers
     * @param request original http request
     * @return         modified http request
     */
    @NonNull
    IHttpRequest intercept(@NonNull IHttpRequest request);
}
