package com.heytap.webpro.interceptor;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;

/** vip.goBack: goes back in the page's history, or closes the page when there is none. */
public class GoBackJsApiInterceptor extends BaseJsApiInterceptor {

    public GoBackJsApiInterceptor() {
        super("vip", "goBack");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) {
        WebView webView = fragment.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        onSuccess(callback);
        return true;
    }
}
