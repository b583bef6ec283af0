package com.heytap.webpro.preload.tbl.api.http;

import androidx.annotation.NonNull;

/**
 * http请求拦截器，用于更改完整的请求参数，或者更改网络请求链接
 *
 *
 **/
public interface IHttpRequestInterceptor {

    /**
     * 拦截并返回更改的请求参数
     *
     * @param request 请求参数
     * @return 更改后的请求参数
     */
    @NonNull
    IHttpRequest intercept(@NonNull IHttpRequest request);
}
