/*
 * Handles the deprecated "openOapsUrl" web call. It reads the "oapsUrl" string from the call's
 * arguments and throws ParamException when it is missing or empty. Otherwise it passes the URL to
 * RouterOapsWrapper with the hosting activity, then reports success.
 */
package com.platform.usercenter.bizuws.executor.jump;

import android.text.TextUtils;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.router.wrapper.RouterOapsWrapper;

/**
 * 跳转oaps页面
 */
@JsApi(method = OpenOapsUrlExecutor.OPEN_OAPS_URL, product = "vip")
@SecurityExecutor(score = 1)
@Keep
@Deprecated
public class OpenOapsUrlExecutor extends BaseJsApiExecutor {
    public static final String OPEN_OAPS_URL = "openOapsUrl";

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) throws Throwable {
        String oapsUrl = jsApiObject.getString("oapsUrl");
        // An empty string is rejected just like an absent key, so the router is never called with
        // an empty URL.
        if (TextUtils.isEmpty(oapsUrl)) {
            throw new ParamException("oapsUrl is null");
        }

        RouterOapsWrapper.openOaps(fragment.getActivity(), oapsUrl);

        // Success is sent only after openOaps returns without throwing; an exception from the
        // router skips this line.
        invokeSuccess(iJsApiCallback);
    }

}
