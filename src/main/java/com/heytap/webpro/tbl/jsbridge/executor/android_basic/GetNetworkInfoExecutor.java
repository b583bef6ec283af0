/*
 * Answers the web page with whether the device has a network connection and what kind of network
 * it is. handleJsApi hands the lookup to ThreadUtil.execute, whose task calls getNetworkInfo with
 * the application context. It then sends the result, or the failure message, back through the
 * callback.
 */
package com.heytap.webpro.tbl.jsbridge.executor.android_basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.basic.utils.ThreadUtil;
import com.heytap.basic.utils.NetworkUtil;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsApi executor to get the network info.
 */
@JsApi(method = "getNetworkInfo", product = "vip")
@SecurityExecutor(score = 1)
@Keep
public class GetNetworkInfoExecutor extends BaseJsApiExecutor {

  /**
   * Builds the reply from NetworkUtil with two keys, "hasConnect" and "networkType"; because the
   * method is protected, a subclass may override it to change the fields.
   */
  protected JSONObject getNetworkInfo(Context context) throws JSONException {
    JSONObject result = new JSONObject();
    result.put("hasConnect", NetworkUtil.hasConnect(context));
    result.put("networkType", NetworkUtil.getNetworkType(context));
    return result;
  }

  @Override
  protected void handleJsApi(
      IJsApiFragment jsApiFragment,
      JsApiObject jsApiObject,
      IJsApiCallback jsApiCallback) throws Throwable {

    // handleJsApi returns at once and the callback fires later from the task, so every throwable
    // is caught inside the task and turned into invokeFailed instead of escaping the task.
    ThreadUtil.execute(() -> {
      try {
        JSONObject result = getNetworkInfo(AppContextHolder.getContext());
        invokeSuccess(jsApiCallback, result);
      } catch (Throwable throwable) {
        invokeFailed(jsApiCallback, throwable.getMessage());
      }
    });
  }
}
