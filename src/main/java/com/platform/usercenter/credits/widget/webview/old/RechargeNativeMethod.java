/*
 * Bridges an H5 payment request to PayTaskHelper, passing the current token and the page's
 * parameters.
 */
package com.platform.usercenter.credits.widget.webview.old;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.pay.PayTaskHelper;
import com.platform.usercenter.jsbridge.JsCallback;

import app.credit.CreditHelper2;

import org.json.JSONObject;

/**
 * 信用 js 调用支付方法
 *
 */
@Deprecated
@Keep
public class RechargeNativeMethod {

    /**
     *
     * js 调用 native pay 接口
     */
    @JavascriptInterface
    @Deprecated
    public static final void nativePay(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        // The token is read synchronously before paying, and the payment listener's success flag,
        // result object and reason go straight to the page's callback.
        PayTaskHelper.pay(webView.getContext(), CreditHelper2.getToken2(webView.getContext()), jsParams, (success, object, reason) -> {
            JsCallback.invokeJsCallback(callback, success, object, reason);
        }, null);
    }
}
