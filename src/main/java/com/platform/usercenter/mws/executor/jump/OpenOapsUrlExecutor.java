/*
 * Handles the openOapsUrl JS API for product vip. It requires an oapsUrl string from the call's
 * JSON, hands it to RouterOapsWrapper to open from the host activity, and then reports success to
 * the callback.
 */
package com.platform.usercenter.mws.executor.jump;

import android.text.TextUtils;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.router.wrapper.RouterOapsWrapper;

/**
 * 仅支持Oaps协议跳转
 */
@JsApi(method = "openOapsUrl", product = "vip")
@SecurityExecutor(score = 1)
@Keep
@Deprecated
public class OpenOapsUrlExecutor extends MwsBaseExecutor {

    public static final String OPEN_OAPS_URL = "openOapsUrl";


    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) throws Throwable {
        String oapsUrl = jsApiObject.getString("oapsUrl");
        // A missing or empty oapsUrl throws ParamException before any navigation, so the success
        // callback is not invoked.
        if (TextUtils.isEmpty(oapsUrl)) {
            throw new ParamException("oapsUrl is null");
        }
        RouterOapsWrapper.openOaps(fragment.getActivity(), oapsUrl);
        invokeSuccess(callback);
    }

}
