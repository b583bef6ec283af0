/*
 * Serves WebView resource requests through WebNetworkManager's shared OkHttpClient. It builds an
 * OkHttp request that carries the WebView's headers, runs it synchronously, and wraps the body
 * stream in a WebResourceResponse. The MIME type comes from the URL, and the status and flattened
 * response headers are copied over. It returns null on an exception, on a 504, or when copying the
 * status or headers fails. preRequest runs the same fetch on the network-IO executor when the host
 * has no call in flight, then closes the body unread.
 */
package com.platform.usercenter.mws.http;

import com.heytap.tbl.webkit.WebResourceRequest;
import com.heytap.tbl.webkit.WebResourceResponse;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.mws.util.MimeTypeMapUtils;
import com.platform.usercenter.mws.util.MwsNetUtils;
import com.platform.usercenter.bizuws.gray.UwsGrayHelper;
import com.platform.usercenter.bizuws.gray.UwsWebViewGrayInterceptor;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @description WebView网络请求拦截器
 */
public class WebViewCacheInterceptor implements WebViewRequestInterceptor {

    private static final String TAG = "WebViewCacheInterceptor";

    /**
     * 增加 client 请求头
     *
     * @param requestBuilder 请求构造器
     * @param headers        头信息
     */
    public void addHeader(Request.Builder requestBuilder, Map<String, String> headers) {
        // preRequest passes null here, so prefetches carry no extra headers.
        if (headers == null) {
            return;
        }
        Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
    }

    private WebResourceResponse interceptRequest(String url, Map<String, String> requestHeaders) {
        WebResourceResponse webResourceResponse;
        Response response = null;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            //增加 client 请求头
            addHeader(builder, requestHeaders);
            Request request = builder.build();
            // execute blocks the calling thread until the response arrives. The call also triggers
            // WebNetEventListener, which updates the host's connection count.
            response = WebNetworkManager.getOkhttpClient().newCall(request).execute();
            String fileName = MimeTypeMapUtils.getMimeTypeFromUrl(url);
            // The value from getMimeTypeFromUrl is used as the MIME type and the encoding is
            // passed as an empty string. The response body is wrapped before the status is
            // checked.
            webResourceResponse = new WebResourceResponse(fileName, "", response.body().byteStream());
            //无网的处理方式
            if (504 == response.code()) {
                response.close();
                return null;
            }
        } catch (Exception exception) {
            UCLogUtil.e(TAG, exception);
            return null;
        }

        boolean shouldInterceptRequest = false;
        try {
            // A failure here is not logged. It only sets the flag, which skips the header copy and
            // leads to the close below.
            webResourceResponse.setStatusCodeAndReasonPhrase(response.code(), response.message());
        } catch (Exception e) {
            shouldInterceptRequest = true;
        }

        if (!shouldInterceptRequest) {
            try {
                // The multi-valued header map is reduced to one String value per name, as
                // setResponseHeaders takes a Map<String, String>.
                Map<String, String> responseHeaders = MwsNetUtils.multimapToSingle(response.headers().toMultimap());
                webResourceResponse.setResponseHeaders(responseHeaders);
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
                shouldInterceptRequest = true;
            }
        }
        if (shouldInterceptRequest) {
            // Closing the response also ends the body stream held by the discarded
            // WebResourceResponse.
            response.close();
            return null;
        }

        // The response stays open here because its body stream is now the data of the returned
        // object.
        return webResourceResponse;
    }

    @Override
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        String url = (request.getUrl()).toString();
        // When needAppendGray is true, the gray URL replaces the original. The original request's
        // headers are used either way.
        return interceptRequest(UwsWebViewGrayInterceptor.needAppendGray(request) ?
                UwsGrayHelper.getGrayUrl(request.getUrl().toString()) : url, request.getRequestHeaders());
    }

    @Override
    public void preRequest(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // 子线程预请求
        AppExecutors.getInstance()
                .networkIO()
                .execute(() -> {
                    // Skips the prefetch while the host's count is above zero. Otherwise the
                    // prefetch call itself raises the count until it ends.
                    if (!WebNetworkManager.existConnect(url)) {
                        WebResourceResponse prefetched = interceptRequest(url, null);
                        if (prefetched != null && prefetched.getData() != null) {
                            try {
                                // The prefetched data is never read. Closing the stream ends the
                                // response and releases it.
                                prefetched.getData().close();
                            } catch (Exception e) {
                                UCLogUtil.e(TAG, e);
                            }
                        }
                    }
                });

    }
}
