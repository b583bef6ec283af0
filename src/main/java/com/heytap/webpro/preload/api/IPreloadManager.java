/*
 * Defines the parts of the preload system: an optional HTTP request interceptor, a required HTTP
 * engine, a manager that turns a URL into a preloaded WebResourceResponse, and a parallel-load
 * manager. The parallel-load manager decides which URLs qualify and delivers page data as JSON to
 * an IObserver. Both nested managers take a Context in init, can refresh their configuration, and
 * accept a statistic listener.
 */
package com.heytap.webpro.preload.api;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.preload.api.http.IHttpEngine;
import com.heytap.webpro.preload.api.http.IHttpRequestInterceptor;

import org.json.JSONObject;

public interface IPreloadManager {
    interface IPreloadResManager {
        void init(Context context);

        WebResourceResponse getWebResponse(String url) throws Exception;

        void refreshPreloadRes();

        void setPreloadResStatistic(IPreloadResStatistic statistic);
    }

    interface IParallelManager {
        void init(Context context);

        boolean isParallelUrl(@NonNull String url);

        void refreshParallelConfig();

        void getParallelPageData(@NonNull String pageUrl, @NonNull IObserver<JSONObject> observer);

        void setParallelStatistic(IParallelStatistic statistic);
    }

    @Nullable
    IHttpRequestInterceptor getHttpRequestInterceptor();

    @NonNull
    IHttpEngine getHttpEngine();

    IPreloadResManager getPreloadResManager();

    IParallelManager getParallelManager();
}
