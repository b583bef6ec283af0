/*
 * Holds one process-wide UwsWebViewGrayInterceptor and forwards WebView request interception to
 * it, for both WebResourceRequest and plain URL requests. The context parameter of each method is
 * ignored.
 */
package com.platform.usercenter.bizuws.gray;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.platform.usercenter.BaseApp;

public class UwsWebViewInterceptorInst {

    /**
     * The interceptor is built when the singleton is created, so BaseApp.mContext must already be
     * set before the first getInstance call.
     */
    private final UwsWebViewGrayInterceptor mInterceptor =
            new UwsWebViewGrayInterceptor.Builder(BaseApp.mContext).build();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse interceptRequest(final Context context, final WebResourceRequest request) {
        return mInterceptor.grayInterceptRequest(request);
    }

    public WebResourceResponse interceptRequest(final Context context, final String url) {
        return mInterceptor.grayInterceptRequest(url);
    }

    private UwsWebViewInterceptorInst() {
    }

    /**
     * The holder class is loaded on the first getInstance call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static class SingletonHolder {
        private static final UwsWebViewInterceptorInst INSTANCE = new UwsWebViewInterceptorInst();
    }

    public static UwsWebViewInterceptorInst getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
