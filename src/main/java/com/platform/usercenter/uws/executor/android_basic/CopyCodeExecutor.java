/*
 * Copies the page's code parameter to the clipboard through the basic service and echoes the text
 * back.
 */
package com.platform.usercenter.uws.executor.android_basic;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(score = 30)
@JsApi(method = "copyCode", product = "vip")
public class CopyCodeExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        String content = param.getString("code");
        // Writes through the activity, with the same service call that operateClipboard uses for
        // type set.
        serviceManager.getBasicService().setClipboardText(fragmentInterface.getLifecycleActivity(), content);
        JSONObject jsonObject = new JSONObject();
        // The reply is {"content": copied text}, so the page can confirm what was stored. For
        // example, code "A1B2" returns {"content":"A1B2"}.
        jsonObject.put("content", content);
        invokeSuccess(callback, jsonObject);
    }

}
