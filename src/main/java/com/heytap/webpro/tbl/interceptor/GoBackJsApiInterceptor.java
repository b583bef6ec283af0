package com.heytap.webpro.tbl.interceptor;

import com.heytap.tbl.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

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
