/*
 * Handles startActivity by reading an action, a package name and an extra object from the request
 * and passing them, with the host activity, to UwsNavigationUtil.startActivity. Success is
 * reported once that call returns.
 */
package com.platform.usercenter.uws.executor.jump;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.util.UwsNavigationUtil;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "startActivity", product = "vip")
@Keep
@UwsPermission(score = 1)
public class OpenActivityExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy,
                               JsApiObject request,
                               IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        String action = request.getString("action");
        String pkgName = request.getString("pkgName");
        // Unlike optJSONObject, getJSONObject throws JSONException when extra is missing or not an
        // object, so a request without extra fails before any navigation.
        JSONObject extra = request.asObject().getJSONObject("extra");
        UwsNavigationUtil.startActivity(fragmentProxy.getLifecycleActivity(), action, pkgName, extra);
        invokeSuccess(callBack);
    }
}
