/*
 * Answers the "vip" product's "getNetworkInfo" JS call with a JSON object holding `hasConnect` and
 * `networkType`, both read from `NetworkUtil`. `handleJsApi` hands the work to
 * `ThreadUtil.execute`. Any throwable is reported as a failure carrying its message.
 * `getNetworkInfo` is protected, so a subclass can change the payload.
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.basic.utils.ThreadUtil;
import com.heytap.basic.utils.NetworkUtil;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = "getNetworkInfo", product = "vip")
@SecurityExecutor(score = 1)
public class GetNetworkInfoExecutor extends BaseJsApiExecutor {
    @Override
    protected void handleJsApi(IJsApiFragment webProFragment, JsApiObject jsApiObject, IJsApiCallback callback) throws Throwable {
        // `handleJsApi` returns right after submitting the task, and the callback is invoked later
        // from inside it.
        ThreadUtil.execute(() -> {
            try {
                // This uses the context stored by `AppContextHolder.init`, which
                // `JsBridgeManager`'s Initializer calls.
                invokeSuccess(callback, getNetworkInfo(AppContextHolder.getContext()));
            } catch (Throwable t) {
                // `getMessage()` may be null, and it is passed through as-is.
                invokeFailed(callback, t.getMessage());
            }
        });
    }

    /**
     * 网络信息
     *
     * @throws JSONException
     */
    protected JSONObject getNetworkInfo(Context context) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("hasConnect", NetworkUtil.isNetworkConnected(context));
        data.put("networkType", NetworkUtil.getNetworkType(context));
        return data;
    }

}
