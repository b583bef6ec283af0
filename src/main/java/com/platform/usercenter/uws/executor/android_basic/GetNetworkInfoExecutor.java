/*
 * Answers getNetworkInfo with the network description the basic service returns and takes no
 * parameters. Its declared score of 1 is the lowest among these executors and is shared with
 * managePermission.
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
@UwsPermission(score = 1)
@JsApi(method = "getNetworkInfo", product = "vip")
public class GetNetworkInfoExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // The service's value is passed to invokeSuccess unchanged, with no check for an empty
        // result.
        invokeSuccess(callback, serviceManager.getBasicService().getNetworkInfo());
    }

}
