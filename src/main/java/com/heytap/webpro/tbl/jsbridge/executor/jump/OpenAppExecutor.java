/*
 * Opens an app by package name for the web page, reporting success or a "jump fail" failure
 * according to the boolean returned by JumpHelper.openAppByPkg.
 */
package com.heytap.webpro.tbl.jsbridge.executor.jump;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.JumpHelper;

/**
 * JsApi executor to open app.
 */
@JsApi(method = "openApp", product = "vip")
@SecurityExecutor(score = 1)
@Keep
public class OpenAppExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(
        IJsApiFragment jsApiFragment,
        JsApiObject jsApiObject, IJsApiCallback jsApiCallback) throws Throwable {
        String pkgName = jsApiObject.getString("pkgName");

        // A false result becomes a failure callback, while an exception from reading "pkgName" or
        // from the jump itself propagates out of handleJsApi instead.
        if (JumpHelper.openAppByPkg(jsApiFragment.getActivity(), pkgName)) {
            invokeSuccess(jsApiCallback);
        } else {
            invokeFailed(jsApiCallback, "jump fail");
        }
    }
}
