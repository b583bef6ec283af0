/*
 * Handles the H5 "reportWebLog" call. It reads a log string with its start and end times and
 * forwards them, together with a key for the hosting activity, to the web-log callback from the
 * app config. An empty log is answered as a failure. A missing callback is only logged, and the
 * page still gets success.
 */
package com.platform.account.webview.executor;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.account.webview.api.AppConfigHolder;
import com.platform.account.webview.api.IWebLogCallback;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;

import util.ActivityTraceUtil;
import util.Logger2;

@JsApi(method = "reportWebLog", product = "vip")
@Keep
public class ReportWebLogExecutor extends BaseJsApiExecutor {
    private static final String TAG = "ReportWebLogExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String log = jsApiObject.getString("log", "");
        long startTimeMillis = jsApiObject.getLong("startMillis", 0L);
        long endTimeMillis = jsApiObject.getLong("endMillis", 0L);
        // Zero times, including absent ones, are logged but not rejected. A non-empty log is still
        // forwarded with those zeros.
        if (startTimeMillis == 0L || endTimeMillis == 0L) {
            Logger2.error(TAG, "startTimeMillis or endTimeMillis is 0");
        }
        if (TextUtils.isEmpty(log)) {
            Logger2.error(TAG, "log is null or empty");
            invokeFailed(iJsApiCallback, "param is null or empty");
            return;
        }
        // The callback is looked up on each call rather than cached, so a callback set in the app
        // config later is picked up by later calls.
        IWebLogCallback webLogCallback = AppConfigHolder.getAppConfig().getWebLogCallback();
        if (webLogCallback != null) {
            webLogCallback.addWebLog(ActivityTraceUtil.getActivityKey(iJsApiFragment.getActivity()), log, startTimeMillis, endTimeMillis, true);
        } else {
            Logger2.error(TAG, "webLogCallback is null");
        }
        invokeSuccess(iJsApiCallback);
    }
}
