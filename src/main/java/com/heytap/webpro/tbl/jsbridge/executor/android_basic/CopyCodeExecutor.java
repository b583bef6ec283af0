/*
 * Copies the "code" string from the web call's parameters onto the clipboard of the hosting
 * activity and replies with that same string under the "content" key.
 */
package com.heytap.webpro.tbl.jsbridge.executor.android_basic;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.ClipboardUtil;

import org.json.JSONObject;

/**
 * JsApi executor to copy a code to the clipboard.
 */
@JsApi(method = "copyCode", product = "vip")
@SecurityExecutor(score = 30)
@Keep
public class CopyCodeExecutor extends BaseJsApiExecutor {

  @Override
  protected void handleJsApi(
      IJsApiFragment jsApiFragment,
      JsApiObject jsApiObject,
      IJsApiCallback jsApiCallback) throws Throwable {
    String code = jsApiObject.getString("code");
    // The clipboard write happens before the reply is built, so an exception from it skips
    // invokeSuccess and propagates out of handleJsApi instead.
    ClipboardUtil.setClipboardText(jsApiFragment.getActivity(), code);
    JSONObject reply = new JSONObject();
    reply.put("content", code);

    invokeSuccess(jsApiCallback, reply);
  }
}
