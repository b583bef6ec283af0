package com.platform.account.webview.executor;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

import util.Logger2;

/** vip.printLog: writes a page's log line ("log", at "level" info, warn or error) to the app's log. */
@JsApi(method = "printLog", product = "vip")
@Keep
public class PrintLogExecutor extends BaseJsApiExecutor {
    private static final String TAG = "H5Log";

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject args, IJsApiCallback callback) {
        String log = args.getString("log", "");
        if (TextUtils.isEmpty(log)) {
            invokeFailed(callback, "log is empty");
            return;
        }
        String tag = args.getString("tag", TAG);
        switch (args.getString("level", "info")) {
            case "error":
                Logger2.error(tag, log);
                break;
            case "warn":
                Logger2.w(tag, log);
                break;
            default:
                Logger2.info(tag, log);
                break;
        }
        invokeSuccess(callback);
    }
}
