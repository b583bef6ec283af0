package com.heytap.webpro.preload.api.http;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A universal class for http request parameters
 */
public interface IHttpRequest {

    /**
     * Http request methods
     */
    String METHOD_GET = "GET";
    /**
     * Engines compare the method to this value ignoring case. Only a POST can carry a body; any
     * other method is sent without one.
     */
    String METHOD_POST = "POST";

    /**
     *
     * @return           target address of http request
     */
    @NonNull
    String getUrl();

    /**
     *
     * @return           request type of http request
     */
    @NonNull
    String getMethod();

    /**
     *
     * @return           request header of http request
     */
    @NonNull
    Map<String, String> getHeaders();

    /**
     *
     * @return           content type of http request
     */
    String getContentType();

    /**
     *
     * @return           request body of http request
     */
    String getContent();
}
