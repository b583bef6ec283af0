/*
 * Handles the openApp bridge call for the vip product: it reads a package name from the page's
 * parameters, asks JumpHelper to open that app from the current activity, and replies success or a
 * fixed failure message.
 */
package com.heytap.webpro.jsbridge.executor.jump;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.JumpHelper;

/**
 * 打开其他app
 */
@JsApi(
        method = "openApp",
        product = "vip"
)
@SecurityExecutor(
        score = 1
)
@Keep
public class OpenAppExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject params, IJsApiCallback callback) throws Throwable {
        String pkgName = params.getString("pkgName");

        // pkgName is passed on without any check here; only JumpHelper's boolean decides which
        // reply the page gets.
        if (JumpHelper.openAppByPkg(fragment.getActivity(), pkgName)) {
            invokeSuccess(callback);
        } else {
            invokeFailed(callback, "jump fail");
        }
    }
}
