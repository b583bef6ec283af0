/*
 * Handles launchActivity by passing the request's linkInfo object and the host activity to the app
 * launcher service, then reporting success. Success is reported whenever launchActivity returns
 * without throwing.
 */
package com.platform.usercenter.uws.executor.jump;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.service.api.UwsAppLauncher;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "launchActivity", product = "vip")
@Keep
@UwsPermission(score = 1)
public class LaunchActivityExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy, JsApiObject request, IJsApiCallback callBack) throws JSONException, UwsNotImplementException {
        UwsAppLauncher service = serviceManager.getAppLauncher();
        if (service == null) {
            // Throwing here leaves the callback untouched when no launcher is available from the
            // service manager.
            throw new UwsNotImplementException("IUwsJumpService not ipml");
        }
        JSONObject jsonObject = request.asObject();
        // optJSONObject yields null when linkInfo is absent or not an object, and that null is
        // passed to the launcher as is.
        JSONObject linkInfo = jsonObject.optJSONObject("linkInfo");
        service.launchActivity(fragmentProxy.getLifecycleActivity(), linkInfo);
        invokeSuccess(callBack);
    }
}
