package com.platform.usercenter.bizuws.gray;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Serves the account pages' gray (canary) versions: a page request whose URL has a gray rule
 * (see UwsGrayHelper) is answered with the gray URL's content; other requests go to the web view.
 */
public class UwsWebViewGrayInterceptor {
    private final OkHttpClient mClient;

    private UwsWebViewGrayInterceptor(Builder builder) {
        mClient = new OkHttpClient();
    }

    /** The request is a page (GET) whose URL has a gray rule. */
    public static boolean needAppendGray(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return false;
        }
        String url = request.getUrl().toString();
        return !TextUtils.equals(url, UwsGrayHelper.getGrayUrl(url));
    }

    public WebResourceResponse grayInterceptRequest(WebResourceRequest request) {
        return needAppendGray(request) ? load(UwsGrayHelper.getGrayUrl(request.getUrl().toString()), request.getRequestHeaders()) : null;
    }

    public WebResourceResponse grayInterceptRequest(String url) {
        String grayUrl = UwsGrayHelper.getGrayUrl(url);
        return TextUtils.isEmpty(url) || TextUtils.equals(url, grayUrl) ? null : load(grayUrl, null);
    }

    private WebResourceResponse load(String url, Map<String, String> headers) {
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try {
            Response response = mClient.newCall(request.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return null;
            }
            MediaType type = body.contentType();
            String mime = type == null ? "text/html" : type.type() + "/" + type.subtype();
            String charset = type == null || type.charset() == null ? "utf-8" : type.charset().name();
            InputStream stream = body.byteStream();
            return new WebResourceResponse(mime, charset, stream);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public UwsWebViewGrayInterceptor build() {
            return new UwsWebViewGrayInterceptor(this);
        }
    }
}
