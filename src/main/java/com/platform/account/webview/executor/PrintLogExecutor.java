package com.platform.account.webview.executor;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

import util.Logger2;

/** Writes a line from the account web page ("log", optionally under "tag") into the app log. */
@JsApi(method = "printLog", product = "vip")
@Keep
public class PrintLogExecutor extends BaseJsApiExecutor {
    private static final String TAG = "PrintLogExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String log = jsApiObject.getString("log", "");
        String tag = jsApiObject.getString("tag", TAG);
        Logger2.log(tag, log);
        invokeSuccess(iJsApiCallback);
    }
}
