package com.heytap.webpro.preload.tbl.api.http;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Http请求对象接口
 *
 */
public interface IHttpRequest {

    /**
     * 请求方法： GET
     */
    String METHOD_GET = "GET";
    /**
     * 请求方法：POST
     */
    String METHOD_POST = "POST";

    /**
     * 请求的方法
     *
     * @return 方法
     */
    @NonNull
    String getMethod();

    /**
     * 请求链接，必须存在
     *
     * @return 链接
     */
    @NonNull
    String getUrl();

    /**
     * 获取需要设置给服务器请求的Header请求头
     *
     * @return Map Header
     */
    @NonNull
    Map<String, String> getHeaders();

    /**
     * 获取网络请求的内容
     *
     * @return content
     */
    String getContent();

    /**
     * 获取网络请求的内容格式
     *
     * @return contentType
     */
    String getContentType();

}
