package com.platform.usercenter.mws.http;

import com.heytap.tbl.webkit.WebResourceRequest;
import com.heytap.tbl.webkit.WebResourceResponse;

/**
 * @description 拦截请求，返回Response对象的数据
 */
public interface WebViewRequestInterceptor {

    /**
     * 拦截请求，返回Response对象的数据
     *
     * @param request 拦截请求
     * @return 返回值
     */
    WebResourceResponse interceptRequest(WebResourceRequest request);

    /**
     * 预请求网络操作
     *
     * @param request 请求URL
     */
    void preRequest(String request);
}
