/*
 * Answers isPackageInstalled with the install information the basic service builds for the
 * requested package.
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
@UwsPermission(score = 60)
@JsApi(method = "isPackageInstalled", product = "vip")
public class AppInstalledExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // A missing packageName becomes an empty string instead of an error, so the service is
        // called in that case too.
        String packageName = param.getString("packageName", "");
        JSONObject installJson = serviceManager.getBasicService().getAppInstallInfo(packageName);
        // The service's JSONObject goes back as it is; this executor adds no fields.
        invokeSuccess(callback, installJson);
    }

}
