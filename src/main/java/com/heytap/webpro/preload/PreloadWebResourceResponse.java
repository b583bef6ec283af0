/*
 * Bundles the outcome of a preload request for one URL, which is either a WebResourceResponse or
 * an error code with a message. Every constructor delegates to the four-argument one. The
 * URL-and-response form sets code 0 and a null message. The code-and-message form and the
 * InterceptorResponse form leave the response null.
 */
package com.heytap.webpro.preload;

import android.webkit.WebResourceResponse;

public class PreloadWebResourceResponse {
    private final WebResourceResponse response;
    private final int code;
    private final String msg;
    /**
     * 请求链接
     */
    private final String url;

    public PreloadWebResourceResponse(String url, WebResourceResponse response) {
        this(0, null, url, response);
    }

    public PreloadWebResourceResponse(int code, String msg, String url) {
        this(code, msg, url, null);
    }

    public PreloadWebResourceResponse(int code, String msg, String url, WebResourceResponse response) {
        this.code = code;
        this.msg = msg;
        this.url = url;
        this.response = response;
    }

    public PreloadWebResourceResponse(InterceptorResponse response, String url) {
        this(response.getCode(), response.getMsg(), url, null);
    }

    public WebResourceResponse getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
