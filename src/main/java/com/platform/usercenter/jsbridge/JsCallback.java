package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Hands a bridge call's result back to the page: the page's callback function (named in the call) is
 * run with {"success": bool, "data": {...}, "msg": "..."} on the main thread.
 */
public class JsCallback {
    private static final String TAG = "JsCallback";

    private final WeakReference<WebView> mWebView;
    private final String mCallbackName;

    public JsCallback(WebView webView, String callbackName) {
        mWebView = new WeakReference<>(webView);
        mCallbackName = callbackName;
    }

    public static void invokeJsCallback(JsCallback callback, boolean success, JSONObject data, String msg) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("success", success);
            result.put("data", data == null ? new JSONObject() : data);
            result.put("msg", msg == null ? "" : msg);
            callback.apply(result);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
    }

    private void apply(JSONObject result) {
        final WebView webView = mWebView.get();
        if (webView == null || TextUtils.isEmpty(mCallbackName)) {
            return;
        }
        final String script = "javascript:if(window." + mCallbackName + "){" + mCallbackName + "(" + result + ")}";
        new Handler(Looper.getMainLooper()).post(() -> webView.loadUrl(script));
    }
}
