/*
 * Handles clipboard requests from the web page, branching on the "type" parameter. Only "set" does
 * work: it writes "content" to the hosting activity's clipboard and echoes it back. "get" throws
 * NotImplementException and any other type throws ParamException, both leaving handleJsApi with no
 * callback invoked here.
 */
package com.heytap.webpro.tbl.jsbridge.executor.android_basic;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.common.exception.NotImplementException;
import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.ClipboardUtil;

import org.json.JSONObject;

/**
 * JsApi executor to operate the clipboard; only "set" is implemented.
 */
@JsApi(method = "operateClipboard", product = "vip")
@SecurityExecutor(score = 30)
@Keep
public class OperateClipboardExecutor extends BaseJsApiExecutor {

  @Override
  protected void handleJsApi(
      IJsApiFragment jsApiFragment,
      JsApiObject jsApiObject,
      IJsApiCallback jsApiCallback) throws Throwable {
    // Reading through the raw JSONObject means getString throws JSONException when "type" or
    // "content" is absent, ending the call before any clipboard work is done.
    JSONObject param = jsApiObject.asObject();
    String type = param.getString("type");

    if ("set".equals(type)) {
      //set text to clipboard
      String text = param.getString("content");
      // The text is written before the reply is built, so the echoed "content" is exactly the
      // string placed on the clipboard.
      ClipboardUtil.setClipboardText(jsApiFragment.getActivity(), text);
      JSONObject reply = new JSONObject();
      reply.put("content", text);
      invokeSuccess(jsApiCallback, reply);
    } else if ("get".equals(type)) {
      throw new NotImplementException("get not implement");
    } else {
      throw new ParamException("param type is error");
    }
  }
}
