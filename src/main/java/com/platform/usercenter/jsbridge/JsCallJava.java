package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Runs one call from a page: the command is JSON {"method": name, "params": {...}, "callback": the
 * page's callback function}; the named {@link JSBridgeInterface} method runs with the params and a
 * {@link JsCallback} bound to the page's callback. A method that returns a value answers through the
 * callback too.
 */
public class JsCallJava {
    private static final String TAG = "JsCallJava";

    public static JsCallJava newInstance() {
        return new JsCallJava();
    }

    public void call(WebView webView, Handler handler, String command) {
        if (webView == null || TextUtils.isEmpty(command)) {
            return;
        }
        JsCallback callback = null;
        try {
            JSONObject json = new JSONObject(command);
            callback = new JsCallback(webView, json.optString("callback"));
            Method method = NativeMethodInjectHelper.getInstance().findMethod(json.optString("method"));
            if (method == null) {
                JsCallback.invokeJsCallback(callback, false, null, "no such method");
                return;
            }
            JSONObject params = json.optJSONObject("params");
            Object result = method.invoke(NativeMethodInjectHelper.target(method), webView,
                    params == null ? new JSONObject() : params, callback, handler);
            if (result != null) {
                JSONObject data = new JSONObject();
                data.put("result", result);
                JsCallback.invokeJsCallback(callback, true, data, null);
            }
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
            JsCallback.invokeJsCallback(callback, false, null, e.getMessage());
        }
    }
}
