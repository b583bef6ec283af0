package com.heytap.webpro.preload.tbl.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.tbl.webkit.WebResourceResponse;
import com.heytap.webpro.preload.tbl.api.http.IHttpEngine;
import com.heytap.webpro.preload.tbl.api.http.IHttpRequestInterceptor;

import org.json.JSONObject;

/**
 * 预加载管理通道
 *
 **/
public interface IPreloadManager {

    /**
     * 返回预加载的请求引擎
     */
    @NonNull
    IHttpEngine getHttpEngine();

    /**
     * 返回预加载请求拦截器
     */
    @Nullable
    IHttpRequestInterceptor getHttpRequestInterceptor();

    /**
     * 返回页面并行管理器
     */
    IParallelManager getParallelManager();

    /**
     * 预加载资源管理器
     */
    IPreloadResManager getPreloadResManager();

    /**
     * 预加载资源管理器
     *
     **/
    interface IPreloadResManager {

        /**
         * 初始化预加载资源管理器
         *
         * @param context 上下文
         */
        void init(Context context);

        /**
         * 刷新本地资源配置
         */
        void refreshPreloadRes();


        /**
         * 读取预加载的资源
         *
         * @param url 请求的url
         */
        WebResourceResponse getWebResponse(String url) throws Exception;

        /**
         * 设置预加载资源的统计埋点
         */
        void setPreloadResStatistic(IPreloadResStatistic preloadResStatistic);
    }

    /**
     * 并行请求管理器
     *
     **/
    interface IParallelManager {
        /**
         * 初始化并行管理器
         *
         * @param context 上下文
         */
        void init(Context context);

        /**
         * 刷新本地并行管理器的配置
         */
        void refreshParallelConfig();

        /**
         * 判断url是否是并行请求的链接
         *
         * @param url 拦截的url
         * @return 是否是并行请求的链接
         */
        boolean isParallelUrl(@NonNull String url);

        /**
         * 获取并行请求的数据
         *
         * @param url 拦截的url
         * @param IObserve  并行请求的观察者
         */
        void getParallelPageData(@NonNull String url, @NonNull IObserver<JSONObject> IObserve);

        /**
         * 设置并行请求的统计埋点
         */
        void setParallelStatistic(IParallelStatistic parallelStatistic);
    }
}
