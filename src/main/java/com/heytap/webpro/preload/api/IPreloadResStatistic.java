/*
 * Receives per-URL success or failure of preloaded-resource interception, plus string maps passed
 * to upload.
 */
package com.heytap.webpro.preload.api;

import java.util.Map;

public interface IPreloadResStatistic {
    void preloadResInterceptorFailed(String url);

    void preloadResInterceptorSuccess(String url);

    void upload(Map<String, String> data);
}
