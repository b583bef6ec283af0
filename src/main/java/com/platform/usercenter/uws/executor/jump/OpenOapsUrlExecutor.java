/*
 * Handles the openOapsUrl call by handing an oaps URL string from the request, with the host
 * activity, to the app launcher's startOaps. The service is checked before the URL, so a request
 * with both a missing service and an empty URL reports UwsNotImplementException.
 */
package com.platform.usercenter.uws.executor.jump;

import android.text.TextUtils;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;
import com.platform.usercenter.uws.service.api.UwsAppLauncher;

import org.json.JSONException;

/**
 * 打开oaps链接
 */
@Deprecated
@JsApi(method = "openOapsUrl", product = "vip")
@Keep
@UwsPermission(score = 1)
public class OpenOapsUrlExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy,
                               JsApiObject request,
                               IJsApiCallback callBack) throws JSONException, UwsParamException, UwsNotImplementException {
        String oapsUrl = request.getString("oapsUrl");
        UwsAppLauncher service = serviceManager.getAppLauncher();
        if (service == null) {
            throw new UwsNotImplementException("IUwsJumpService not ipml");
        }
        // Both null and an empty string count as missing here, so startOaps is only called with a
        // non-empty URL.
        if (TextUtils.isEmpty(oapsUrl)) {
            throw new UwsParamException("oapsUrl is null");
        }
        service.startOaps(fragmentProxy.getLifecycleActivity(), oapsUrl);
        // Success is reported as soon as startOaps returns; no result from it is passed back to
        // the page.
        invokeSuccess(callBack);
    }
}
