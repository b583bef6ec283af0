/*
 * Shows the page's content text as a toast through the basic service and reports success.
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

@Keep
@UwsPermission(score = 30)
@JsApi(method = "makeToast", product = "vip")
public class MakeToastExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        String content = param.getString("content");
        serviceManager.getBasicService().makeToast(content);
        // Success is sent right after the toast is requested and carries no data, so it does not
        // confirm that the toast was displayed.
        invokeSuccess(callback);
    }

}
